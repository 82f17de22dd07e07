/*
 * Private transform returning a copy of the metrics with state set to Idle, other fields kept.
 */
package app.analytics

import com.welredor.android.metrics.SdkMetrics
import com.welredor.android.metrics.SdkState

private val RESET: (SdkMetrics) -> SdkMetrics = object : (SdkMetrics) -> SdkMetrics {
  override fun invoke(it: SdkMetrics): SdkMetrics {
    return it.copy(state = SdkState.Idle)
  }
}
