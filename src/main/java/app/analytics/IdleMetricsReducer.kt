package app.analytics

import com.welredor.android.metrics.SdkMetrics
import com.welredor.android.metrics.SdkState

// Copies the metrics unchanged except for the SDK state, which becomes Idle.
object IdleMetricsReducer : (SdkMetrics) -> SdkMetrics {
    /**
     * Positional copy: the first four components keep their places; only state is replaced.
     */
    override fun invoke(metrics: SdkMetrics): SdkMetrics =
        metrics.copy(metrics.component1(), metrics.component2(), metrics.component3(), metrics.component4(), SdkState.Idle)
}
