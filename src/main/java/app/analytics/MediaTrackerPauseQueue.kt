package app.analytics

import app.logging.Log2
import messages.PauseLogMessage

/**
 * Queues a function that logs the pause, records activity and pauses the
 * underlying tracker.
 */
internal class MediaTrackerPauseQueue(
    private val mediaTrackerHolder: EventTrackerHost,
    private val stateHolder: VideoAdTracker,
    private val trackerId: String,
) : () -> Unit {
    override fun invoke() {
        // Nothing runs until the queue executes the function; then logging, activity and pause
        // follow in order.
        mediaTrackerHolder.queueFunction { api: SdkCore ->
            Log2.info(mediaTrackerHolder.logger, PauseLogMessage(trackerId, 1))
            mediaTrackerHolder.activityTracker.trackActivity()
            // Pause is applied last, after activity has been recorded.
            stateHolder.delegate.pause()
        }
    }
}
