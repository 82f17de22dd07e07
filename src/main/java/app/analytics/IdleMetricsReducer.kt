package app.analytics

import com.welredor.android.metrics.SdkMetrics
import com.welredor.android.metrics.SdkState

// Copies the metrics unchanged except for the SDK state, which becomes Idle.
object IdleMetricsReducer : (SdkMetrics) -> SdkMetrics {
    override fun invoke(metrics: SdkMetrics): SdkMetrics = metrics.copy(state = SdkState.Idle)
}
