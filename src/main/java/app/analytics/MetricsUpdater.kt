/*
 * Applies a reducer to the owner's current metrics; a null result leaves them unchanged, and any
 * other result replaces them.
 */
package app.analytics

import com.welredor.android.metrics.SdkMetrics
import metricupdates.MetricUpdater

internal class MetricsUpdater(private val owner: SdkCore) : MetricUpdater {
  override fun updateMetrics(func: (SdkMetrics) -> SdkMetrics?): Unit {
    func(owner.currentMetrics)?.let {
      owner.currentMetrics = it
    }
  }
}
