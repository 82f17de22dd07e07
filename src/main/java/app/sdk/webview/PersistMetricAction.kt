/*
 * Stores one metric with the tracker's referrer and current time. This happens only when the
 * threshold is within the sampling percentage and the stored count is below the limit.
 */
package app.sdk.webview

import com.welredor.android.config.api.model.SdkConfiguration
import com.welredor.android.metrics.MetricTracker
import com.welredor.android.metrics.Metrics
import io.reactivex.functions.Action

// Stores a metric unless it is filtered out by the configuration or the store is full
internal class PersistMetricAction(
    private val owner: MetricTracker,
    private val metric: Metrics,
    private val threshold: Int,
    private val kind: Int,
    private val level: Int,
    private val config: SdkConfiguration
) : Action {
    override fun run() {
        try {
            // For example, with a sampling percentage of 25, thresholds up to 25 store the metric
            // and 26 or more skip it.
            if (threshold <= config.metricsSamplingPercentage) {
                val count = owner.dao.countMetrics()
                if (count < config.maxStoredMetrics) {
                    val url = owner.referrer
                    val timestamp = owner.currentTime()
                    owner.dao.insert(kind, level, url, metric.name, metric.value, metric.dimensions, timestamp)
                }
            }
        } catch (e: Throwable) {
            // Failures are only logged, so they never reach the caller.
            val error = e
            owner.logger.e(error) { "Cannot persist metric" }
        }
    }
}
