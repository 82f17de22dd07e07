/*
 * Handles one timestamped emission of query states. The processor turns the states into event
 * entities stamped with the emission time and processes them for the user. Copies tagged with the
 * user and session are then stored in either the event DAO or the edge-only aggregator, depending
 * on the mode.
 */
package app.event.tracking

import app.query.functions.QueryStates
import io.reactivex.schedulers.Timed
import kotlin.Pair
import kotlin.Triple

internal class TimedEventsProcessor(private val processor: SegmentEventProcessor) :
    (Timed<Triple<UserIdAndSessionId, QueryStates, Pair<Int, EventMode?>>>) -> Unit {

    override fun invoke(
        timed: Timed<Triple<UserIdAndSessionId, QueryStates, Pair<Int, EventMode?>>>
    ) {
        val (userIdAndSession, events, meta) = timed.value()
        // maxEvents is used only in Wildcard mode, where it is passed to insertEvents.
        val (maxEvents, mode) = meta
        val persistableEvents = processor
            .mapToEventEntities(events, timed.time())
        processor
            .processEvents(userIdAndSession.userId, persistableEvents)
        // processEvents receives the untagged entities; only the stored copies carry the user and
        // session ids.
        val snapshot = persistableEvents.toList().map { it.copy(userId = userIdAndSession.userId, sessionId = userIdAndSession.sessionId) }
        // Empty results skip storage entirely, and a null mode stores nothing either.
        if (snapshot.isNotEmpty()) {
            when (mode) {
                Wildcard -> processor
                    .eventDao
                    .insertEvents(
                        maxEvents,
                        *snapshot.toTypedArray()
                    )
                // Edge-only copies are marked "EDGE_ONLY", which ProcessedEventsHandler later
                // excludes from updateEvents.
                EdgeOnly -> processor
                    .eventAggregator
                    .trackEdgeOnlyEvents(snapshot.map { it.copy(mode = "EDGE_ONLY") })
                null -> Unit
            }
        }
    }
}
