package app.analytics

import app.sdk.option.NoneOption
import app.sdk.option.SomeOption
import app.sdk.webview.ApiCall
import app.sdk.webview.MetricTracker
import app.sdk.webview.trackApiCall
import app.sdk.webview.trackMemory
import app.sdk.webview.trackTime
import com.welredor.android.metrics.Metrics

// Forwards to the metric tracker when one is present, otherwise just runs the call.
internal class DelegatingTracker(private val stateProvider: SdkCore) : MetricTracker {

    fun <T> trackTime(func: () -> T, create: (duration: Long) -> Metrics): T {
        // withMetricTracker is read on every call, so a tracker that becomes available later is
        // used from then on.
        return when (val option = withMetricTracker(stateProvider)) {
            is NoneOption -> func()
            is SomeOption -> option.value.trackTime(func, create)
        }
    }

    fun <T> trackApiCall(name: ApiCall, func: () -> T): T {
        return when (val option = withMetricTracker(stateProvider)) {
            is NoneOption -> func()
            is SomeOption -> option.value.trackApiCall(name, func)
        }
    }

    override fun trackMetric(metric: Metrics) {
        // In the NoneOption case, metrics and memory checks are dropped rather than held back.
        when (val option = withMetricTracker(stateProvider)) {
            is NoneOption -> Unit
            is SomeOption -> option.value.trackMetric(metric)
        }
    }

    fun trackMemory() {
        when (val option = withMetricTracker(stateProvider)) {
            is NoneOption -> Unit
            is SomeOption -> option.value.trackMemory()
        }
    }

    // The interface's counts go the way of trackMetric.
    override fun countTrackSucceeded(eventName: String) {
        (withMetricTracker(stateProvider) as? SomeOption)?.value?.countTrackSucceeded(eventName)
    }

    override fun countTrackFailed(eventName: String) {
        (withMetricTracker(stateProvider) as? SomeOption)?.value?.countTrackFailed(eventName)
    }
}
