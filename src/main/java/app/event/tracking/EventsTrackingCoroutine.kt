/*
 * In a suspend call, converts each event entity to a TrackedEvent and reports the batch to the
 * repository's debug action recorder.
 */
package app.event.tracking

import app.identity.TrackedEvent
import com.welredor.android.event.db.model.EventEntity

internal class EventsTrackingCoroutine(
    private val processor: EventRepositoryImpl,
    private val events: List<EventEntity>
) {
    suspend fun run() {
        processor.debugActionRecorder.onEventsTracked(events.map { TrackedEvent.from(it) })
    }
}
