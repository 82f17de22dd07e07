package app.analytics

import app.sdk.webview.ApiCall
import app.sdk.webview.MetricTracker

// Forwards to the metric tracker when one is present, otherwise just runs the call.
private class DelegatingTracker(private val stateProvider: SdkCore) : MetricTracker {

    override fun <T : Any> trackTime(func: () -> T?, create: (duration: Long) -> com.welredor.android.metrics.a_2): T? {
        // withMetricTracker is read on every call, so a tracker that becomes available later is
        // used from then on.
        return when (val option = withMetricTracker(stateProvider)) {
            is d7.n1_2 -> func()
            is d7.v1_2 -> option.a.trackTime(func, create)
        }
    }

    override fun <T : Any> trackApiCall(name: ApiCall, func: () -> T?): T? {
        return when (val option = withMetricTracker(stateProvider)) {
            is d7.n1_2 -> func()
            is d7.v1_2 -> option.a.trackApiCall(name, func)
        }
    }

    override fun trackMetric(metric: com.welredor.android.metrics.a_2) {
        // In the n1_2 case, metrics and memory checks are dropped rather than held back.
        when (val option = withMetricTracker(stateProvider)) {
            is d7.n1_2 -> Unit
            is d7.v1_2 -> option.a.trackMetric(metric)
        }
    }

    override fun trackMemory() {
        when (val option = withMetricTracker(stateProvider)) {
            is d7.n1_2 -> Unit
            is d7.v1_2 -> option.a.trackMemory()
        }
    }
}
