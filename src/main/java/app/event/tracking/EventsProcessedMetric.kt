package app.event.tracking

import com.welredor.android.metrics.Metrics as a_2

internal object EventsProcessedMetric : (Number) -> Any? {
    /**
     * Widens any Number to Long, so 2.9 becomes 2.
     */
    override fun invoke(eventCount: Number): Any? = a_2.eventsProcessed(eventCount.toLong())
}
