package app.analytics

import app.logging.Log2

/**
 * Logs the tracker duration event, then queues a [TrackerCreationFunction]
 * with the same captured state.
 */
internal class TrackerCreationAction(
    private val trackerHandle: MediaTrackerImpl,
    private val stateHolder: MediaTracker,
    private val duration: Long?,
) : () -> Unit {
    /**
     * The log entry is written immediately; the creation work runs later, when the queue executes
     * the function.
     */
    override fun invoke() {
        Log2.info(
            trackerHandle.logger,
            TrackerDurationEvent(stateHolder, duration)
        )
        // The same handle, state and duration are passed on, so a null duration stays null.
        trackerHandle.queueFunction(
            TrackerCreationFunction(trackerHandle, stateHolder, duration)
        )
    }
}
