/*
 * Function bound to a BaseFragment whose kind picks the behavior. Kind 0 returns a video
 * fragment's view model factory. Any other kind passes three values to the recommendations view
 * model: the loaded story article, the view model's correlator and the story's share URL. That
 * branch reads the article LiveData twice, once for the article and once for the share URL. It
 * does nothing unless a resource, its data and its article are all present.
 */
package app.callbacks;

import app.ui.BaseFragment;
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment;
import ch.valneZa.i20Min.video.ui.UnityVideoViewFragment;
import ch.valneza.unity.sdk.model.data.UnityArticle;
import ch.valneza.unitysdk.data.repository.util.Resource;
import ch.valneza.unitystory.domain.UnityStoryResult;
import app.story2.RecommendationsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StoryShareAction implements Function0 {
    public final int kind;
    /**
     * Typed as BaseFragment, but each branch casts it to a concrete fragment class.
     */
    public final BaseFragment target;

    public StoryShareAction(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.target = baseFragment;
    }

    @Override
    public final Object invoke() {
        BaseFragment baseFragment = this.target;
        switch (this.kind) {
            case 0:
                return ((UnityVideoViewFragment) baseFragment).getViewModelFactory();
            default:
                {
                    StoryDetailsFragment fragment = (StoryDetailsFragment) baseFragment;
                    Resource<UnityStoryResult> value = (Resource) fragment.getViewModel().getArticleData().getValue();
                    if (value != null) {
                        UnityStoryResult data = value.getData();
                        if (data != null) {
                            UnityArticle unityArticle = data.getUnityArticle();
                            if (unityArticle != null) {
                                RecommendationsViewModel recommendationsViewModel =
                                        fragment.getRecommendationsViewModelDelegate().getValue();
                                String correlator = fragment.getViewModel().getCorrelator();
                                // Reads the LiveData value again; if it has become null or lost
                                // its data since the first read, setStory receives a null share
                                // URL.
                                Resource<UnityStoryResult> current = (Resource) fragment.getViewModel().getArticleData()
                                        .getValue();
                                UnityStoryResult currentData;
                                String shareUrl;
                                if (current != null && (currentData = current.getData()) != null) {
                                    shareUrl = currentData.getShareUrl();
                                } else {
                                    shareUrl = null;
                                }
                                recommendationsViewModel.setStory(unityArticle, correlator, shareUrl);
                            }
                        }
                    }
                    // Returns Unit whether or not the story was set.
                    return Unit.INSTANCE;
                }
        }
    }
}
