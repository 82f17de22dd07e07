package app.event.tracking

import com.welredor.android.event.api.model.TrackBatchEventResponse
import com.welredor.android.event.db.model.EventEntity

class EventsSummaryMessage(private val events: List<EventEntity>) : Function1<List<TrackBatchEventResponse>, String> {
    override fun invoke(responses: List<TrackBatchEventResponse>): String {
        // Event names are deduplicated in first-seen order, so a, a, b prints as "a, b".
        val eventNamesString = events.map { it.name }.toSet().joinToString(", ")
        val responsesReceived = responses.size
        // Only responses whose code equals 200 are counted, so 3 of 4 gives "Accepted: 3 / 4".
        val successCount = responses.count { it.code == 200 }

        return "Published events with names ($eventNamesString) (Accepted: $successCount / $responsesReceived)"
    }
}
