/*
 * Holds a deferred task that maps each stored event to an engine event tagged with the given
 * session id. It passes the whole list to the engine tracker in one processEvents call, and only
 * when invoked.
 */
package app.event.tracking

import com.welredor.android.engine.EngineEventTracker
import com.welredor.android.event.db.model.EventEntity

internal class EventProcessingTask(
    private val engineTracker: EngineEventTracker,
    private val events: List<EventEntity>,
    private val eventMapper: EventProcessor,
    private val sessionId: String?
) : () -> Unit {
    override fun invoke() {
        return engineTracker
            .processEvents(
                events.map { entity ->
                    eventMapper.mapToEventWithSessionId(entity, sessionId)
                }
            )
    }
}
