/*
 * When invoked, queues an ActivityTrackAction on the tracker rather than running it directly; the
 * cast throws if the tracker is not a VideoAdTrackerImpl.
 */
package app.analytics

internal class QueuePlayActionLambda(
  private val tracker: AdTrackerHost,
  private val session: VideoAdTracker,
  private val timestamp: Long?,
  private val eventName: String
) : () -> Unit {
  override fun invoke(): Unit {
    FunctionQueueUtils.queueFunction(tracker as VideoAdTrackerImpl, ActivityTrackAction(tracker, session, timestamp, eventName))
  }
}
