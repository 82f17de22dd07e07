package metricupdates

import com.welredor.android.metrics.SdkMetrics

/** Written from its callers: replaces the SDK's metrics by func's result (none when null). */
internal interface MetricUpdater {
    fun updateMetrics(func: (SdkMetrics) -> SdkMetrics?)
}
