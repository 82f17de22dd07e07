/*
 * Drops events whose ids are already in the processor's eventIdsBeingProcessed set and marks every
 * incoming id as in progress. Both steps run under that set's lock, so two concurrent calls cannot
 * both pass the same id.
 */
package app.event.tracking

import com.welredor.android.event.db.model.EventEntity

internal class NewEventsFilterFunction(private val aggregator: EventProcessor) : (List<EventEntity>) -> List<EventEntity> {
    override fun invoke(incomingEvents: List<EventEntity>): List<EventEntity> {
        return synchronized(aggregator.eventIdsBeingProcessed) {
            // Keep only events that are not already being processed
            val filteredEvents = incomingEvents.filterNot { eventEntity ->
                aggregator.eventIdsBeingProcessed.contains(eventEntity.id)
            }

            // Ids that were filtered out are added too; adding an id already present leaves the
            // set unchanged.
            aggregator.eventIdsBeingProcessed.addAll(incomingEvents.map { it.id })

            filteredEvents
        }
    }
}
