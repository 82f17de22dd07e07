package app.analytics

import com.welredor.android.metrics.SdkMetrics
import com.welredor.android.metrics.SdkState

// Copies the metrics unchanged except for the SDK state, which becomes Running.
object RunningMetricsReducer : (SdkMetrics) -> SdkMetrics {
    /**
     * Arguments are positional: components one to four keep their places, so only the fifth is
     * replaced.
     */
    override fun invoke(metrics: SdkMetrics): SdkMetrics =
        metrics.copy(metrics.component1(), metrics.component2(), metrics.component3(), metrics.component4(), SdkState.Running)
}
