/*
 * Checks that EntryExitAggregationsProvider folds successive event batches into current lists of
 * segment entries and exits. It also checks the matching cohort lists, which hold the same numbers
 * as strings. The fake aggregator gives the same batches through both its Observable and its Flow,
 * and the last emitted aggregation is the one checked.
 */
package app.event.tracking

import com.welredor.android.event.db.model.EventEntity
import io.reactivex.Observable
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class EntryExitAggregationsProviderTest {
    /**
     * Each event carries its segment in the "segment_number" property.
     */
    private fun event(name: String, segment: Int) =
        EventEntity(userId = "u", name = name, time = Date(), sessionId = "s", viewId = null, segments = emptyList(), properties = mapOf("segment_number" to segment))

    /**
     * Both streams emit the given batches in order; edge-only tracking is ignored.
     */
    private fun aggregator(vararg batches: List<EventEntity>) = object : EventAggregator {
        override val events: Observable<List<EventEntity>> = Observable.fromArray(*batches)
        override val eventsFlow: Flow<List<EventEntity>> = flowOf(*batches)
        override fun trackEdgeOnlyEvent(eventEntity: EventEntity) = Unit
        override fun trackEdgeOnlyEvents(eventEntities: List<EventEntity>) = Unit
    }

    @Test
    fun anExitCancelsAnEarlierEntryAcrossBatches() = runBlocking {
        // Entries 5 and 7 arrive first; the exits for 5 and 3 arrive in the next batch, and the
        // Pageview carries a segment number too.
        val source = aggregator(
            listOf(event("SegmentEntry", 5), event("SegmentEntry", 7), event("Pageview", 9)),
            listOf(event("SegmentExit", 5), event("SegmentExit", 3)),
        )

        val last = EntryExitAggregationsProvider.entryExitAggregationsPropertyFlow(source).last()

        // Exit 5 cancels entry 5, leaving 7; the Pageview's 9 appears in neither list.
        assertEquals(listOf(7), last["SegmentEntry"])
        // Exit 5 is consumed by the cancelled entry, so only 3 remains an exit.
        assertEquals(listOf(3), last["SegmentExit"])
        assertEquals(listOf("7"), last["CohortEntry"])
        assertEquals(listOf("3"), last["CohortExit"])
    }
}
