/*
 * Adapts two call sites to the two-argument Function2, chosen by the kind given at construction.
 * Kind 0 forwards a FeedItem and a CommunityButton to ArticlesAdapter.onMostPopularWidgetClick.
 * Any other kind treats the target as a StoryDetailsFragment and takes two Integer arguments whose
 * values it never reads. It then reports a story impression for the related-articles list and asks
 * the feed adapter to show lazy items once that list is on screen, returning Unit.
 */
package ch.valneZa.i20Min.ui.front.adapters;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ch.valneZa.i20Min.base.ui.CommunityButton;
import app.tracking.StoryImpressionTracker;

import ch.valneZa.i20Min.ui.story.StoryDetailsFragment;
import ch.valneza.unity.sdk.model.data.UnityArticle;
import ch.valneza.unity.sdk.model.domain.FeedItem;
import ch.valneza.unitysdk.data.repository.util.Resource;
import ch.valneza.unitystory.domain.UnityStoryResult;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArticlesAdapterFunction2 implements Function2 {
    public final int kind;
    public final Object target;

    public ArticlesAdapterFunction2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return ArticlesAdapter.onMostPopularWidgetClick((ArticlesAdapter) target, (FeedItem) first, (CommunityButton) second);
            default:
                ((Integer) first).getClass();
                ((Integer) second).getClass();
                // Both Integer arguments must be non-null, because the getClass calls above throw
                // NullPointerException otherwise.
                StoryDetailsFragment storyDetailsFragment = (StoryDetailsFragment) target;
                RecyclerView recyclerView = storyDetailsFragment.getRelatedArticlesRecyclerView();
                // The impression is tracked only while the related-articles RecyclerView exists.
                // The fragment's view, the current recommendations list and the loaded article go
                // along with it.
                if (recyclerView != null) {
                    StoryImpressionTracker recommenderTracking = storyDetailsFragment.getRecommenderTracking();
                    View view = storyDetailsFragment.getView();
                    List list = (List) storyDetailsFragment.getRecommendationsViewModelDelegate().getValue().getContent().getValue();
                    Resource<UnityStoryResult> resource = (Resource) storyDetailsFragment.getViewModel().getArticleData().getValue();
                    UnityStoryResult data;
                    UnityArticle unityArticle = null;
                    // unityArticle stays null when no article Resource has arrived yet or the
                    // Resource holds no data, and in that case the tracker receives null.
                    if (resource != null && (data = resource.getData()) != null) {
                        unityArticle = data.getUnityArticle();
                    }
                    recommenderTracking.trackStoryImpressionIfNeed(view, recyclerView, list, unityArticle);
                }
                Rect rect = new Rect();
                // getGlobalVisibleRect returns false when no part of the list is visible, so lazy
                // items are displayed only once the list is at least partly on screen. The rect is
                // filled but its bounds are not read.
                RecyclerView visibleRecyclerView = storyDetailsFragment.getRelatedArticlesRecyclerView();
                if (visibleRecyclerView != null && visibleRecyclerView.getGlobalVisibleRect(rect)) {
                    storyDetailsFragment.getFeedAdapterDelegate().getValue().displayLazyItems();
                }
                return Unit.INSTANCE;
        }
    }
}
