/*
 * Top-level entry points that forward to helper objects or wrap an SdkCore in a tracker; none of
 * them keeps state of its own.
 */
package app.analytics

import app.clientinfo.ClientContextProvider
import app.sdk.webview.ApiCallSource
import com.welredor.android.ContextualEventTracker
import com.welredor.android.EventTracker

internal fun queueFunction(host: SdkCore, func: (SdkCore) -> Unit) {
    FunctionQueueUtils.queueFunction(host, func)
}

fun trackActivity(host: SdkCore) {
    ActivityTrackingHelper.trackActivity(host)
}

/**
 * Passes the call source and the function to ApiCallTracking and returns whatever that tracked run
 * yields.
 */
fun <T> trackApiCall(host: SdkCore, source: ApiCallSource, func: () -> T): T {
    return ApiCallTracking.trackApiCall(host, source, func)
}

fun contextualEventTracker(host: SdkCore): ContextualEventTracker {
    return ContextualEventTrackerImpl(host)
}

/**
 * The wrapper also receives the client context provider, whereas contextualEventTracker builds its
 * tracker from the host alone.
 */
fun eventTracker(host: SdkCore, clientContextProvider: ClientContextProvider): EventTracker {
    return EventTrackerWrapper(host, clientContextProvider)
}
