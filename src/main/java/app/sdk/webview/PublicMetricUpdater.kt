/*
 * Forwards the given SdkMetrics, together with the metric fixed at construction, to
 * owner.updatePublicMetric and returns its result.
 */
package app.sdk.webview

import com.welredor.android.metrics.SdkMetrics
import com.welredor.android.metrics.a_2
import com.welredor.android.metrics.c_2

internal class PublicMetricUpdater(
    private val owner: c_2,
    private val metric: a_2
) : (SdkMetrics) -> Any? {
    override fun invoke(metrics: SdkMetrics): Any? {
        return owner.updatePublicMetric(metric, metrics)
    }
}
