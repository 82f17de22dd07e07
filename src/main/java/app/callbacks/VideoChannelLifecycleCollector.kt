package app.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ch.valneZa.i20Min.video.ui.VideoChannelFragment

/** Runs the state collection while the view lifecycle is at least STARTED. */
class VideoChannelLifecycleCollector(private val fragment: VideoChannelFragment) {

    /**
     * Collection is cancelled below STARTED and restarts with a new collector each time STARTED is
     * reached again.
     */
    suspend fun collect(): Any? = fragment.viewLifecycleOwner.repeatOnLifecycle(
        Lifecycle.State.STARTED
    ) { VideoChannelCollector(fragment).collect() }
}
