/*
 * Records holder activity on every call, then stores a block-built delegate only while the holder
 * is not closed.
 */
package app.analytics

import app.media.tracking.VideoTrackerDelegate

internal class ActivityTrackingLambda(
  private val holder: QueuedCloseable,
  private val block: (SdkComponent) -> VideoTrackerDelegate
) : (SdkComponent) -> Unit {
  override fun invoke(sdk: SdkComponent) {
    holder.activityTracker.trackActivity()
    if (!holder.closed) {
      holder.delegate = block(sdk)
    }
  }
}
