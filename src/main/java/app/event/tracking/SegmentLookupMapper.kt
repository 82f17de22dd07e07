package app.event.tracking

import app.engine.rx.SegmentsSource
import batch.EventBatch
import com.welredor.android.event.db.model.EventEntity
import io.reactivex.SingleSource
import kotlin.Pair

internal class SegmentLookupMapper(
    private val segmentProvider: SegmentsSource
) : (Pair<List<EventEntity>, UserIdAndSessionId>) -> SingleSource<EventBatch> {

    override fun invoke(
        pair: Pair<List<EventEntity>, UserIdAndSessionId>
    ): SingleSource<EventBatch> {
        val events = pair.first
        val session = pair.second
        // Waits for the first segment emission of this session's user. If the source completes
        // without one, the Single fails with NoSuchElementException.
        return segmentProvider.querySegmentsObservable()
            .filter { (userId, _) -> userId == session.userId }
            .firstOrError()
            .map(BatchRequestMapper(EventBatchFactory(events, session)))
    }
}
