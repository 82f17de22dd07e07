package app.analytics

import app.event.tracking.EventProcessingLambda
import app.sdk.webview.ApiCallType
import com.welredor.android.Alias
import java.util.Date

/**
 * Helper functions for a [SdkCore]: queueing functions, setting identities,
 * tracking activity and wrapping work in API-call tracking.
 */

/**
 * Queue a function on the given tracker.
 */
internal fun queueFunction(
    tracker: SdkCore,
    func: (SdkCore) -> Unit
) {
  // The function runs later with the SDK core, not during this call.
  FunctionQueueUtils.queueFunction(tracker, func)
}

/**
 * Set a single identity, optionally with an alias number and a date.
 */
internal fun setIdentity(
    tracker: SdkCore,
    identity: String,
    aliasNumber: Int?,
    date: Date?
) {
  // Tracked as SET_IDENTITY; aliasNumber and date are passed through as given and may be null.
  trackApiCall(tracker, ApiCallType.SET_IDENTITY, AssociateAliasFunction(tracker, identity, aliasNumber, date))
}

/**
 * Emit an activity event.
 */
internal fun trackActivity(tracker: SdkCore) {
  ActivityTrackingHelper.trackActivity(tracker)
}

/**
 * Record an API call around a block.
 */
internal fun <T> trackApiCall(
    tracker: SdkCore,
    apiCallType: ApiCallType,
    func: () -> T
): T {
  // Returns whatever func returns, so callers get the block's result through the tracking wrapper.
  return ApiCallTracking.trackApiCall(tracker, apiCallType, func)
}

/**
 * Set a list of aliases as identities, tracked as [ApiCallType.SET_IDENTITIES].
 */
internal fun setIdentity(
    tracker: SdkCore,
    aliases: List<Alias>,
) {
    // The list overload is tracked as SET_IDENTITIES, distinct from the single-identity
    // SET_IDENTITY call above.
    trackApiCall(tracker, ApiCallType.SET_IDENTITIES, EventProcessingLambda(1, tracker, aliases))
}
