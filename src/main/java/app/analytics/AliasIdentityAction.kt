package app.analytics

import app.sdk.option.SomeOption
import java.util.Date

/**
 * Queued function that records activity and associates [identity] with the
 * "default" alias in the alias storage.
 */
internal class AliasIdentityAction(
    private val trackerHandle: SdkCore,
    private val identity: String,
    private val aliasNumber: Int?,
    private val date: Date?,
) : (SdkCore) -> Unit {
  override fun invoke(sdkCore: SdkCore) {
    // Throws ClassCastException unless trackerHandle is also an IdentityTracker.
    ActivityTrackingHelper.trackActivity(trackerHandle as IdentityTracker)
    // The identity is always wrapped in SomeOption and stored under the fixed "default" name;
    // aliasNumber and date may be null.
    sdkCore.aliasStorage.associateIdentity(
        SomeOption(identity), "default", aliasNumber, date)
  }
}
