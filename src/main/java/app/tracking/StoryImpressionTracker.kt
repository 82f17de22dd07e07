/*
 * Records a one-time impression for each article teaser shown in a RecyclerView inside an article.
 * Each call scans the attached child views and keeps those at least half visible on screen. It
 * maps them to non-ad teasers in the list and sends a TDA track model to the Unity manager for
 * teaser ids not yet in trackedIds. trackedIds lasts as long as the instance, so each teaser is
 * reported once per tracker.
 */
package app.tracking

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ch.valneZa.i20Min.utils.TDATrackingUtils
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.misc.extensions.model.isAdvertisment
import timber.log.Timber

class StoryImpressionTracker(
    private val unityBrivetroManager: UnityBrivetroManager,
    private val tdaTrackingUtils: TDATrackingUtils
) {
    private val trackedIds = mutableSetOf<String>()
    private val visibilityThresholdPercent = 50
    private val visibleRect = Rect()

    fun trackStoryImpressionIfNeed(
        hostView: View?,
        view: RecyclerView,
        list: List<FeedItem>?,
        article: UnityArticle? = null
    ) {
        // Nothing is tracked unless both the host article and the host view are present.
        article ?: return
        hostView ?: return
        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            if (!child.isShown || !child.getGlobalVisibleRect(visibleRect)) continue
            val visibleArea = visibleRect.height() * visibleRect.width()
            val viewArea = child.height * child.width
            // Zero-size children are skipped, which also keeps the percentage below from dividing
            // by zero.
            if (viewArea <= 0) continue
            // Only children that are at least visibilityThresholdPercent visible count as an impression
            val visibilityPercent = visibleArea * 100 / viewArea
            // For example, a 1000×400 child with 1000×180 visible gives 45% and is skipped, while
            // 1000×200 visible gives exactly 50% and counts.
            if (visibilityPercent < visibilityThresholdPercent) continue
            val adapterPosition = view.getChildAdapterPosition(child)
            val teaser = (list?.getOrNull(adapterPosition) as? ArticleTeaser)
                ?.takeIf { !it.isAdvertisment() }
                ?: continue
            // A null article id ends the whole scan, not just this child.
            val articleId = article.id ?: return
            val category = article.content?.meta?.mainCategoryFullUrlPath
            val position = article.type
            val teaserId = teaser.id ?: continue
            if (teaserId !in trackedIds) {
                trackedIds.add(teaserId)
                Timber.d("trackStoryImpression($teaserId) - ${teaser.content?.title}")
                val trackModel = tdaTrackingUtils.getOpenStoryTDATrackModel(
                    teaserId, list, articleId, teaser.trackingData,
                    feedItemCategoryId = teaser.content?.mainCategoryFullUrlPath
                )
                trackModel.category = category
                trackModel.storyPositionPage = position
                unityBrivetroManager.trackArticleImpression(trackModel)
            }
        }
    }
}
