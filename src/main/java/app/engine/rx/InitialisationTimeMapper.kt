/*
 * Turns a measured Long duration into the initialisation-time metric.
 */
package app.engine.rx

import com.welredor.android.metrics.Metrics

object InitialisationTimeMapper : (Long) -> Metrics {
    override fun invoke(param: Long): Metrics = Metrics.initialisationTime(param)
}
