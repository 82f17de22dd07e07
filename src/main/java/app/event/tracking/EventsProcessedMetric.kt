/*
 * Wraps a Long value in Metrics.eventsProcessed for the metric tracker.
 */
package app.event.tracking

import com.welredor.android.metrics.Metrics

internal object EventsProcessedMetric : (Long) -> Metrics {
    override fun invoke(eventCount: Long): Metrics = Metrics.eventsProcessed(eventCount)
}
