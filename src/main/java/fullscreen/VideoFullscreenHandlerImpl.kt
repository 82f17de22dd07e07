package fullscreen

import android.app.Activity
import android.view.ViewGroup
import ch.valneZa.i20Min.base.ui.CommunityButton
import ch.valneZa.i20Min.video.domain.model.VideoEpisodesElement
import ch.valneZa.i20Min.video.ui.recommendation.VideoRecommendViewA
import ch.valneza.unity.sdk.model.domain.FeedItem

/**
 * The video page's end-of-video card (the next episode or the first recommended video) over its
 * player. Each view of the page gets a card of its own: the first addToRoot puts one up, later
 * ones move it (into the player in fullscreen and back), and onDestroy takes it down with the
 * page's view.
 */
class VideoFullscreenHandlerImpl(private val activity: Activity) {

    private var callback: ((FeedItem, CommunityButton) -> Unit)? = null
    private var recommendView: VideoRecommendViewA? = null

    /** Where a tap on the card goes. */
    fun setCallback(callback: ((FeedItem, CommunityButton) -> Unit)?) {
        this.callback = callback
        recommendView?.setCallback(callback)
    }

    fun addToRoot(root: ViewGroup, isFullScreen: Boolean = false) {
        val view = recommendView ?: VideoRecommendViewA(activity).also {
            it.setCallback(callback)
            recommendView = it
        }
        view.addToRoot(root, isFullScreen)
    }

    fun onConfigurationChanged(isLandscape: Boolean) {
        recommendView?.onConfigurationChanged(isLandscape)
    }

    fun onDestroy() {
        recommendView?.onDestroy()
        recommendView = null
    }

    /** The player's position and duration, in seconds. */
    fun onTick(position: Double, duration: Double) {
        recommendView?.onTick(position, duration)
    }

    fun submitRecItem(items: List<FeedItem>) {
        recommendView?.submitRecItem(items)
    }

    fun submitSeriesItem(episodes: VideoEpisodesElement?) {
        recommendView?.submitSeriesItem(episodes)
    }
}
