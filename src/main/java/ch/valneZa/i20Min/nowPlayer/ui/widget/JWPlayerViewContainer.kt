/*
 * A JWPlayerView that records the play and pause listeners registered through it so they can be
 * removed together. Construction adds a listener that makes the view visible on play; onDestroy
 * removes only that one. detach detaches the tracking handler, removes and forgets the recorded
 * listeners, and takes the view out of its parent.
 */
package ch.valneZa.i20Min.nowPlayer.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewManager
import androidx.lifecycle.LifecycleOwner
import ch.valneza.unitystory.ui.video.handlers.VideoTrackingHandler
import com.jwplayer.pub.api.events.EventType
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents
import com.jwplayer.pub.view.JWPlayerView
import ch.valneza.unity.ui.base.misc.extensions.beVisible

class JWPlayerViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var trackingHandler: VideoTrackingHandler? = null,
    lifecycleOwner: LifecycleOwner
) : JWPlayerView(context, attrs) {

    // The provider hands containers out hidden; a container shows itself once its player plays.
    private val playListener = VideoPlayerEvents.OnPlayListener { beVisible() }

    /**
     * Only listeners added through addOnPlayListener are recorded here, so detach leaves the
     * visibility listener in place.
     */
    private val playListeners = ArrayList<VideoPlayerEvents.OnPlayListener>()
    private val pauseListeners = ArrayList<VideoPlayerEvents.OnPauseListener>()

    init {
        getPlayer(lifecycleOwner).addListeners(playListener, EventType.PLAY)
    }

    fun onDestroy(lifecycleOwner: LifecycleOwner) {
        // Removes only the visibility listener; listeners recorded in the lists stay until detach
        // runs.
        getPlayer(lifecycleOwner).removeListeners(playListener, EventType.PLAY)
    }

    fun addOnPauseListener(lifecycleOwner: LifecycleOwner, listener: VideoPlayerEvents.OnPauseListener?) {
        // A null listener is ignored and is not recorded.
        listener ?: return
        pauseListeners.add(listener)
        getPlayer(lifecycleOwner).addListener(EventType.PAUSE, listener)
    }

    fun addOnPlayListener(lifecycleOwner: LifecycleOwner, listener: VideoPlayerEvents.OnPlayListener?) {
        listener ?: return
        playListeners.add(listener)
        getPlayer(lifecycleOwner).addListener(EventType.PLAY, listener)
    }

    /**
     * Each list is cleared after its listeners are removed from the player, so a second call finds
     * nothing to remove. The view leaves its parent only if that parent is a ViewManager.
     */
    fun detach(lifecycleOwner: LifecycleOwner) {
        trackingHandler?.detach(lifecycleOwner)
        playListeners.forEach { getPlayer(lifecycleOwner).removeListener(EventType.PLAY, it) }
        playListeners.clear()
        pauseListeners.forEach { getPlayer(lifecycleOwner).removeListener(EventType.PAUSE, it) }
        pauseListeners.clear()
        (parent as? ViewManager)?.removeView(this)
    }

    companion object {
        const val DEFAULT_VALUE = 0

    }
}
