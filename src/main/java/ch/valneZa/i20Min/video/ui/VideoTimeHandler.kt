/*
 * Pauses playback through a callback on every ad-time or content-time tick while safeToPlay is
 * false. It also records in shouldResume whether the player was actually running at that moment.
 * attach and detach register and unregister the two tick event types on the given view's player.
 */
package ch.valneZa.i20Min.video.ui

import androidx.lifecycle.LifecycleOwner
import ch.valneza.unitystory.ui.video.handlers.PlayerHandler
import com.jwplayer.pub.api.PlayerState
import com.jwplayer.pub.api.events.AdTimeEvent
import com.jwplayer.pub.api.events.EventType
import com.jwplayer.pub.api.events.TimeEvent
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents
import com.jwplayer.pub.view.JWPlayerView
import timber.log.Timber

class VideoTimeHandler(onPause: (isAdTime: Boolean, isTime: Boolean) -> Unit) : PlayerHandler, AdvertisingEvents.OnAdTimeListener, VideoPlayerEvents.OnTimeListener {
    val onPauseCallback: (isAdTime: Boolean, isTime: Boolean) -> Unit = onPause
    private var playerView: JWPlayerView? = null
    private val eventTypes = arrayOf(
        EventType.AD_TIME,
        EventType.TIME
    )

    /**
     * Defaults to true, so no pause is requested until a caller sets it to false.
     */
    var safeToPlay = true
    /**
     * Only ever set to true here; nothing in this class resets it.
     */
    var shouldResume = false

    fun notifyPause(isAdTime: Boolean, isTime: Boolean) {
        if (!safeToPlay) {
            // Buffering counts as playing, so a pause during buffering also marks playback for
            // resuming.
            val isPlaying =
                playerView?.player?.state == PlayerState.PLAYING || playerView?.player?.state == PlayerState.BUFFERING
            if (isPlaying)
                shouldResume = true
            Timber.d("video player pause invoke")
            onPauseCallback(isAdTime, isTime)
        }
    }

    override fun attach(playerView: JWPlayerView?, lifecycleOwner: LifecycleOwner) {
        this.playerView = playerView
        playerView?.getPlayer(lifecycleOwner)?.addListeners(this, *eventTypes)
    }

    override fun detach(lifecycleOwner: LifecycleOwner) {
        playerView?.getPlayer(lifecycleOwner)?.removeListeners(this, *eventTypes)
        playerView = null
    }

    override fun onAdTime(p0: AdTimeEvent?) {
        notifyPause(isAdTime = true, isTime = false)
    }

    override fun onTime(p0: TimeEvent?) {
        notifyPause(isAdTime = false, isTime = true)
    }
}
