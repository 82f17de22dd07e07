/*
 * As a queued step, records activity on the host's tracker, then sets the referrer in the SDK's
 * client context; the cast throws if the host is not an ActivityHost.
 */
package app.analytics

import android.net.Uri

internal class SetReferrerAction(
  private val host: ViewHost,
  private val referrer: Uri
) : (SdkCore) -> Unit {
  override fun invoke(it: SdkCore) {
    ((host) as ActivityHost).activityTracker.trackActivity()

    it.clientContextRecorder.setReferrer(referrer)
  }
}
