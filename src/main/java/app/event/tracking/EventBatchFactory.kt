/*
 * Builds an EventBatch from the captured events and the session and user ids, taking the pair's
 * second element as the string list; the first element is not read.
 */
package app.event.tracking

import batch.EventBatch
import com.welredor.android.event.db.model.EventEntity
import com.welredor.android.thirdparty.db.model.ThirdPartyDataUsageEntity

internal class EventBatchFactory(private val events: List<EventEntity>, private val settings: UserIdAndSessionId) : Function1<Pair<*, *>, EventBatch> {
    override fun invoke(p1: Pair<*, *>): EventBatch {
        return EventBatch(events, settings.sessionId, settings.userId, p1.component2() as List<String>)
    }
}
