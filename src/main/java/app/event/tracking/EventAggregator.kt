package app.event.tracking

import com.welredor.android.event.db.model.EventEntity
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

/**
 * The events that the query engine processes: those persisted to the events table, and edge-only
 * events (segment transitions that are not to be published), which reach the engine without being
 * stored.
 */
internal interface EventAggregator {
    val events: Observable<List<EventEntity>>
    val eventsFlow: Flow<List<EventEntity>>

    fun trackEdgeOnlyEvent(eventEntity: EventEntity)

    fun trackEdgeOnlyEvents(eventEntities: List<EventEntity>)
}
