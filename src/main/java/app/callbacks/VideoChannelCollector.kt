package app.callbacks

import ch.valneZa.i20Min.video.ui.VideoChannelFragment

/** Collects the channel view model's state flow into a [VideoStateCollector]. */
class VideoChannelCollector(private val fragment: VideoChannelFragment) {

    /**
     * Suspends while collecting; cancelling the calling coroutine stops collection.
     */
    suspend fun collect(): Any? = fragment.viewModel.stateFlow.collect(
        VideoStateCollector(fragment)
    )
}
