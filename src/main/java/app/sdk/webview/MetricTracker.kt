package app.sdk.webview

import com.welredor.android.metrics.Metrics

/** Counts the SDK's tracking outcomes by event name. */
interface MetricTracker {
    fun countTrackSucceeded(eventName: String)
    fun countTrackFailed(eventName: String)
    fun trackMetric(metric: Metrics)
}

/** Runs action, tracks the milliseconds it took as the metric that metric makes of them, and returns its result. */
fun <T> MetricTracker.trackTime(action: () -> T, metric: (Long) -> Metrics): T {
    val start = System.nanoTime()
    val result = action()
    trackMetric(metric((System.nanoTime() - start) / 1_000_000))
    return result
}

/** Counts the call as one api_call metric (named by its dimension), then runs func and returns its result. */
fun <T> MetricTracker.trackApiCall(call: ApiCall, func: () -> T): T {
    trackMetric(Metrics.apiCall(call.name))
    return func()
}

/** Tracks the memory the app's heap uses now. */
fun MetricTracker.trackMemory() {
    val runtime = Runtime.getRuntime()
    trackMetric(Metrics.memoryUsedInBytes(runtime.totalMemory() - runtime.freeMemory()))
}

/** A MetricTracker that keeps its counts in memory. */
class MetricCounter : MetricTracker {
    private val succeeded = HashMap<String, Int>()
    private val failed = HashMap<String, Int>()

    @Synchronized
    override fun countTrackSucceeded(eventName: String) {
        succeeded[eventName] = (succeeded[eventName] ?: 0) + 1
    }

    @Synchronized
    override fun countTrackFailed(eventName: String) {
        failed[eventName] = (failed[eventName] ?: 0) + 1
    }

    @Synchronized
    fun succeeded(eventName: String): Int = succeeded[eventName] ?: 0

    @Synchronized
    fun failed(eventName: String): Int = failed[eventName] ?: 0

    private val totals = HashMap<String, Double>()

    @Synchronized
    override fun trackMetric(metric: Metrics) {
        totals[metric.name] = (totals[metric.name] ?: 0.0) + metric.value
    }

    /** The sum of the values tracked under a metric name. */
    @Synchronized
    fun total(name: String): Double = totals[name] ?: 0.0
}
