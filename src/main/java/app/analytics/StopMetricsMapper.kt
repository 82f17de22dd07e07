/*
 * Copies the metrics with state set to Stopped(null); all other fields stay unchanged.
 */
package app.analytics

import com.welredor.android.metrics.SdkMetrics
import com.welredor.android.metrics.SdkState

internal object StopMetricsMapper : (SdkMetrics) -> SdkMetrics {
    override fun invoke(metrics: SdkMetrics) =
        metrics.copy(state = SdkState.Stopped(null))
}
