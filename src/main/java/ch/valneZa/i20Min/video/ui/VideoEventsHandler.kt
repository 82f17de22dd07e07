/*
 * Bridges JW Player events to plain callbacks. First frame, completion and each time tick are
 * forwarded, while errors are logged and may restart the hosting activity. attach stores the view
 * and registers this object for the four event types. detach unregisters them through the stored
 * view, so it only takes effect after an attach with a non-null view.
 */
package ch.valneZa.i20Min.video.ui

import androidx.lifecycle.LifecycleOwner
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import ch.valneza.unity.ui.base.misc.extensions.restartActivity
import ch.valneza.unitystory.ui.video.handlers.PlayerHandler
import com.jwplayer.pub.api.events.CompleteEvent
import com.jwplayer.pub.api.events.ErrorEvent
import com.jwplayer.pub.api.events.EventType
import com.jwplayer.pub.api.events.FirstFrameEvent
import com.jwplayer.pub.api.events.TimeEvent
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents
import com.jwplayer.pub.view.JWPlayerView
import timber.log.Timber

class VideoEventsHandler(
    onFirstFrame: () -> Unit,
    onComplete: () -> Unit,
    onTick: (TimeEvent?) -> Unit
) : PlayerHandler, VideoPlayerEvents.OnTimeListener, VideoPlayerEvents.OnCompleteListener, VideoPlayerEvents.OnFirstFrameListener, VideoPlayerEvents.OnErrorListener {
    /**
     * The constructor lambdas are exposed as public properties, so callers can read the callbacks
     * back.
     */
    val onFirstFrameCallback: () -> Unit = onFirstFrame
    val onCompleteCallback: () -> Unit = onComplete
    val onTickCallback: (TimeEvent?) -> Unit = onTick
    private var playerView: JWPlayerView? = null
    private val eventTypes = arrayOf(
        EventType.COMPLETE,
        EventType.FIRST_FRAME,
        EventType.ERROR,
        EventType.TIME
    )

    override fun attach(playerView: JWPlayerView?, lifecycleOwner: LifecycleOwner) {
        this.playerView = playerView
        playerView?.getPlayer(lifecycleOwner)?.addListeners(this, *eventTypes)
    }

    override fun detach(lifecycleOwner: LifecycleOwner) {
        playerView?.getPlayer(lifecycleOwner)?.removeListeners(this, *eventTypes)
        playerView = null
    }

    override fun onComplete(event: CompleteEvent) {
        onCompleteCallback()
    }

    override fun onError(errorEvent: ErrorEvent?) {
        Timber.i("onError 3 ${errorEvent?.message}")
        // Only this exact, case-sensitive message triggers a restart; any other error is only
        // logged.
        if (errorEvent?.message == "This video cannot be played because of a technical error.") {
            // The restart is skipped when the view is detached or its context resolves to no
            // activity.
            playerView?.context?.getActivity()?.let {
                it.restartActivity(null)
            }
        }
    }

    override fun onFirstFrame(firstFrameEvent: FirstFrameEvent) {
        onFirstFrameCallback()
    }

    override fun onTime(time: TimeEvent?) {
        onTickCallback(time)
    }
}
