package metricupdates

import com.welredor.android.metrics.SdkMetrics

/** Replaces the SDK's metrics by func's result (none when null). */
internal interface MetricUpdater {
    fun updateMetrics(func: (SdkMetrics) -> SdkMetrics?)
}
