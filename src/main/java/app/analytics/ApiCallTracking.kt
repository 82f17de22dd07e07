package app.analytics

import app.sdk.webview.ApiCall

// Measures the given SDK call through the metric tracker
internal object ApiCallTracking {
    fun <T> trackApiCall(host: MediaTrackerImpl, apiCall: ApiCall, func: () -> T): T =
        host.metricTracker.trackApiCall(apiCall, func)
}
