/*
 * Forwards each zipped event/response pair to the publisher's processEventResponse, one pair at a
 * time, in the order zip emits them.
 */
package app.event.tracking

import com.welredor.android.event.api.model.TrackBatchEventResponse
import com.welredor.android.event.db.model.EventEntity
import kotlin.Pair

internal class TrackResponseHandler(
    private val repository: EventPublisher
) : (Pair<EventEntity, TrackBatchEventResponse>) -> Unit {
    override fun invoke(pair: Pair<EventEntity, TrackBatchEventResponse>) =
        repository.processEventResponse(pair.first, pair.second)
}
