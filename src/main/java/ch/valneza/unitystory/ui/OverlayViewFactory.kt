package ch.valneza.unitystory.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.domain.usecases.video.VideoPortalUseCase
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.feature.ads.UnityBaseAdView
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitystory.di.UnityStoryComponent
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.domain.targetcomponents.StoryTargetSpecificAPI
import ch.valneza.unitystory.misc.events.UnityArticleCommunityEventsHandler
import ch.valneza.unitystory.misc.events.UnityArticleEventsHandler
import ch.valneza.unitystory.ui.rating.ContentRatingContainerView
import ch.valneza.unitystory.ui.viewmodel.ContentRatingViewModel

/**
 * Makes the native views that the story page shows over its placeholders: the content rating,
 * the app's newsletter view, ads (the layout [dfpBannerAdLayoutId] names for the ad's cell type,
 * followed by [waterfallAdStateManager]), video tiles that open the player and the list of related
 * articles, whose adapter [eventsHandler] sets. Elements of other
 * types get no view. [destinationListener], when set, is handed a callback that pauses the ads
 * when the screen navigates elsewhere.
 */
class OverlayViewFactory(
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val eventsHandler: UnityArticleEventsHandler,
    private val communityEventsHandler: UnityArticleCommunityEventsHandler,
    private val unityTargetConfig: UnityTargetConfig,
    private val unityBrivetroManager: UnityBrivetroManager,
    private val videoPortalUseCase: VideoPortalUseCase,
    private val unityPreferenceUtils: UnityPreferenceUtils,
    private val unityStoryComponent: UnityStoryComponent,
    private val destinationListener: ((() -> Unit) -> Unit)?,
    private val storyTargetSpecificAPI: StoryTargetSpecificAPI,
    private val remoteConfigValues: UnityFBConfigValuesProvider,
    private val isLifestyle: () -> Boolean,
    private val waterfallAdStateManager: AdStateManager,
    private val dfpBannerAdLayoutId: (String?) -> Int
) {
    private var isDestinationCallbackSet = false

    /**
     * The view for [element] of the story [metaDataId], or null when the story shows none for its
     * type. A rating view follows [ratingViewModel].
     */
    fun createView(element: DomainArticleElement, metaDataId: String?, ratingViewModel: ContentRatingViewModel?): View? =
        when (element.type) {
            TYPE_CONTENT_RATING -> ContentRatingContainerView(context).apply {
                viewModel = ratingViewModel
                setMetaData(metaDataId)
            }
            TYPE_NEWSLETTER -> storyTargetSpecificAPI.getNewsletterView(element)
            TYPE_AD -> createAdView(element)
            TYPE_VIDEO -> FrameLayout(context).apply {
                setOnClickListener { playVideo(element) }
            }
            TYPE_RELATED -> RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                eventsHandler.setRelatedArticleAdapter(this)
            }
            else -> null
        }

    private fun createAdView(element: DomainArticleElement): View? {
        val layoutId = dfpBannerAdLayoutId(element.adUnitId)
        if (layoutId == 0) return null
        val view = LayoutInflater.from(context).inflate(layoutId, null, false)
        if (view is UnityBaseAdView) {
            waterfallAdStateManager.addAdViewForStateTracking(view)
            if (!isDestinationCallbackSet) {
                isDestinationCallbackSet = true
                destinationListener?.invoke { waterfallAdStateManager.pauseAdContent() }
            }
        }
        return view
    }

    private fun playVideo(element: DomainArticleElement) {
        val embedCode = element.embedCode
        if (embedCode != null) {
            eventsHandler.playVideoById({}, embedCode, true, null)
        } else {
            eventsHandler.playVideo(videoPortalUseCase.getVideoUrl(element.url), true)
        }
    }

    companion object {
        const val TYPE_CONTENT_RATING = "contentRating"
        const val TYPE_NEWSLETTER = "newsletter"
        const val TYPE_AD = "ad"
        const val TYPE_VIDEO = "video"
        const val TYPE_RELATED = "related"
    }
}
