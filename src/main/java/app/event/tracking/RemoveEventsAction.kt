/*
 * Runs the same cleanup whether the call succeeded or failed, ignoring both arguments. Under the
 * pendingEvents lock it removes each event's a value, then reports events.size to the publisher's
 * metric tracker.
 */
package app.event.tracking

import com.welredor.android.event.db.model.EventEntity
import com.welredor.android.metrics.a_2

internal class RemoveEventsAction(private val pendingEvents: LinkedHashSet<Long>, private val tracker: EventPublisher, private val events: List<EventEntity>) : Function2<List<*>?, Throwable?, Unit> {
    override fun invoke(p1: List<*>?, p2: Throwable?) {
        synchronized(pendingEvents) {
            pendingEvents.removeAll(events.map { it.a })
        }
        tracker.metricTracker.trackMetric(a_2.eventsBatchSizeTotal(events.size))
    }
}
