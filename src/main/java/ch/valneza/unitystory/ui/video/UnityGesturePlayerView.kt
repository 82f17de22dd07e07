package ch.valneza.unitystory.ui.video

import android.content.Context
import android.util.AttributeSet
import ch.valneza.unity.sdk.model.data.MediaElement
import ch.valneza.unity.sdk.model.domain.VideoElement
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unitystory.R

/**
 * The player of the video tab: a [UnityPlayerView] that plays a video given by its address and
 * the article it belongs to, and whose ad buttons can be reset before a replay.
 */
open class UnityGesturePlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UnityPlayerView(context, attrs, defStyleAttr) {

    /** Plays the video at [url] (nothing without one) as the video of article [articleId]. */
    fun playVideo(url: String?, articleId: String?) {
        if (url.isNullOrEmpty()) return
        playVideo(VideoElement(articleId = articleId, videoElement = MediaElement(url = url)))
    }

    /** Hides the ad buttons, reset to their playing state, until the next ad starts. */
    fun updateVideoAdButtonsPanel() {
        adsButtonsBinding?.let {
            it.usivpAdPlayButton.setImageResource(R.drawable.ic_unity_jw_pause)
            it.root.beGone()
        }
    }
}
