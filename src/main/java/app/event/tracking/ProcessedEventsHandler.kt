/*
 * Persists processed events and logs them. Events whose mode is not "EDGE_ONLY" are written back
 * through updateEvents, while the verbose log lists every processed event, edge-only ones
 * included.
 */
package app.event.tracking

import com.welredor.android.event.db.model.EventEntity
import app.event.db.EventDao

internal class ProcessedEventsHandler(
    private val eventStore: EventDao,
    private val logger: EventSubscriber
) : (List<EventEntity>) -> Unit {

    override fun invoke(processedEvents: List<EventEntity>) {

        val persistable = ArrayList<EventEntity>()
        for (event in processedEvents) {
            // Edge-only events are left out of the update; an empty or all edge-only input still
            // calls updateEvents with an empty list.
            if (event.mode != "EDGE_ONLY") {
                persistable.add(event)
            }
        }

        eventStore.updateEvents(persistable)
        logger.logger.v(message = ProcessedEventsLogMessage(processedEvents))
    }
}
