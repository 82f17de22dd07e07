/*
 * Logs a video-stopped message at once, then queues a TrackerCloseAction for the same tracker and
 * state.
 */
package app.analytics

internal class QueueTrackerCloseLambda(
  private val tracker: MediaTrackerImpl,
  private val state: MediaTracker
) : () -> Unit {
  override fun invoke(): Unit {
    val playerTracker = tracker
    playerTracker.logger.i(message = VideoStoppedMessage(state))
    FunctionQueueUtils.queueFunction(playerTracker, TrackerCloseAction(tracker, state))
  }
}
