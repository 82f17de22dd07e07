/*
 * Runs a queued video-ad play step against the SDK: it logs the played event, records activity on
 * the tracker, then starts playback on the session's delegate.
 */
package app.analytics

internal class ActivityTrackAction(
  private val tracker: AdTrackerHost,
  private val session: VideoAdTracker,
  private val timestamp: Long?,
  private val eventName: String
) : (SdkCore) -> Unit {
  override fun invoke(it: SdkCore) {
    (tracker as VideoAdTrackerImpl).run {
      logger.i(message = VideoAdPlayedMessage(eventName, timestamp))
      activityTracker.trackActivity()
    }

    session.delegate.play(timestamp)
  }
}
