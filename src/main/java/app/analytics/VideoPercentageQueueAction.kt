package app.analytics

import app.logging.Log2

/**
 * Logs the percentage-viewed event, then queues a function that records
 * activity and updates the percentage viewed.
 */
internal class VideoPercentageQueueAction(
    private val videoHandle: TrackerOwner,
    private val videoState: PageTracker,
    private val percentage: Float,
) : () -> Unit {
    override fun invoke() {
        // The log line is written immediately, while the percentage update waits until the queued
        // function runs.
        Log2.info(videoHandle.logger, VideoPercentageEvent(videoState, percentage))
        // The lambda captures percentage as a value, so the update applies exactly the number
        // given here.
        videoHandle.queueFunction { sdkCore: SdkComponent ->
            videoHandle.trackActivity()
            videoState.delegate.updatePercentageViewed(percentage)
        }
    }
}
