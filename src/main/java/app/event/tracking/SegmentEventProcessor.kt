/*
 * Keeps the set of numeric segments a user is in and publishes it with the user id. process()
 * pairs each query-state emission with the latest session, events cache size limit and event mode,
 * then filters, maps and timestamps it and hands it to TimedEventsProcessor along with this
 * instance. mapToEventEntities diffs the query state's cohorts against the current segments into
 * exit and entry events, and processEvents folds time-ordered entry and exit events into a new
 * state. In this class, currentUserId and currentSegmentState are written only by setSegmentState,
 * which also pushes the result to segmentStateRelay.
 */
package app.event.tracking

import app.clientinfo.ClientContextProvider
import app.engine.rx.QueryStatesSource
import app.event.db.EventDao
import app.sdk.logging.Logger
import app.query.functions.QueryStates
import app.query.functions.queries
import app.sdk.core.ConfigProvider
import com.welredor.android.event.db.model.EventEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.Function4
import kotlinx.coroutines.rx2.asObservable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Date

internal class SegmentEventProcessor(
    internal val eventDao: EventDao,
    private val sessionIdProvider: SessionIdProvider,
    private val clientContextProvider: ClientContextProvider,
    private val configProvider: ConfigProvider,
    private val shouldPublishTransitionEventsProvider: ShouldPublishTransitionEventsProvider,
    internal val eventAggregator: EventAggregator,
    private val logger: Logger,
    private val scheduler: Scheduler = Schedulers.io()
) {

    /**
     * User whose segments currentSegmentState holds; when processEvents sees a different user, it
     * restarts from an empty set.
     */
    private var currentUserId: String? = null
    /**
     * Read without the instance lock by mapToEventEntities and SetSegmentStateOldLambda.
     */
    internal var currentSegmentState = emptySet<Int>()

    /**
     * A BehaviorSubject, so each new subscriber gets the last (userId, segment strings) pair at
     * once, then every later one.
     */
    private val segmentStateRelay =
        BehaviorSubject.create<Pair<String, Set<String>>>()

    @Synchronized
    fun initialiseWithUser(userId: String, queryState: QueryStates) {
        logger.v { "SegmentEventProcessor::initialiseWithUser($userId)" }
        // Replaces the state outright with the numeric cohorts and drops non-numeric strings, e.g.
        // cohorts ["3", "x", "7"] give {3, 7}.
        setSegmentState(
            userId,
            queryState.cohorts().mapNotNull { it.toIntOrNull() }.toSet()
        )
    }

    /**
     * Combines each query state emission with the latest session, the events cache size limit and
     * whether transition events are published, then applies the segment entries and exits of the
     * session's user and keeps their events: stored for publishing, or edge-only for the engine.
     */
    fun process(queryStateProvider: QueryStatesSource): Completable {

        val queryStates = queryStateProvider.getQueryStatesObservable()

        val eventMode = shouldPublishTransitionEventsProvider
            .shouldPublishTransitionEvents
            .asObservable()
            .map<EventMode> { if (it) Wildcard else EdgeOnly }

        val sessionId = sessionIdProvider
            .sessionIdObservable()

        val eventsCacheSizeLimit = configProvider
            .getConfiguration()
            .map { it.eventsCacheSizeLimit }

        // withLatestFrom emits only when query states emit, and drops them until sessionId, the
        // limit and the mode have each emitted at least once.
        return queryStates.withLatestFrom(
            sessionId,
            eventsCacheSizeLimit,
            eventMode,
            Function4<Pair<String, QueryStates>, UserIdAndSessionId, Int, EventMode, Triple<UserIdAndSessionId, Pair<String, QueryStates>, Pair<Int, EventMode?>>> { queryStates, userIdAndSession, limit, mode -> Triple(userIdAndSession, queryStates, limit to mode) }
        )
            .filter(IdMatchPredicate)
            .map(SingleWindowTimeline)
            .subscribeOn(scheduler)
            .timestamp()
            .doOnNext(TimedEventsProcessor(this))
            .ignoreElements()
    }

    /**
     * Calculate the difference between the current segment state and the new segment state.
     */
    internal fun mapToEventEntities(
        queryState: QueryStates,
        timestamp: Long
    ): Sequence<EventEntity> {
        val eventTimestamp = Date(timestamp)

        logger.v { QueryStateMessage(queryState)().toString() }

        val cohorts = queryState.cohorts().mapNotNull { it.toIntOrNull() }
        logger.v { QueryStatesMessage(ArrayList(cohorts))() }

        // Only current segments found among this query state's keys take part in the diff.
        // Example: current {1, 2, 5}, keys {"1", "2", "3"}, cohorts [2, 3] give intersection [1,
        // 2], entries {3} and exits {1}; 5 stays untouched.
        val intersectionWithSegmentState = currentSegmentState.filter { queryState.queries.keys.contains(it.toString()) }

        val newEntries = (cohorts.toSet() - intersectionWithSegmentState)
            .asSequence()
            .map { SEGMENT_ENTRY to it }

        val newExits = (intersectionWithSegmentState.toSet() - cohorts)
            .asSequence()
            .map { SEGMENT_EXIT to it }

        logger.v { SegmentLogMessage(ArrayList(intersectionWithSegmentState), 0)().toString() }
        logger.v { NewEntriesMessage(newEntries)() }
        logger.v { NewExitsMessage(newExits)() }

        // Exits come before entries here; the later sort is stable, so events with equal times
        // keep that order.
        return sequenceOf(newExits, newEntries)
            .flatMap(SegmentTransitionEventsMapper(this, cohorts, eventTimestamp))
    }

    /**
     * Applies the segment entry and exit events, ordered by time, to the current segment state
     * and publishes the resulting state.
     */
    @Synchronized
    fun processEvents(userId: String, events: Sequence<EventEntity>) {
        logger.v { EventProcessingLambda(0, userId, events)() as String }
        // The same user with no events leaves the state unchanged and emits nothing; a new user
        // always goes on, even with no events, to reset the state and emit.
        if (userId == currentUserId && events.count() == 0) return
        // The stable sort by time lets later events win in applyCohortChanges; SegmentEventMapper
        // turns each event into (segment, isEntry) or drops it.
        val segmentEvents = events
            .sortedWith(Comparator { e1, e2 -> compareValues(e1.time, e2.time) })
            .mapNotNull(SegmentEventMapper)

        logger.v { EventEntriesDescription(segmentEvents)() }
        logger.v { DescriptionSupplier(segmentEvents, 0)() }

        // A user switch throws away the previous user's segments before the events are applied.
        val newSegmentState: Set<Int> = if (userId != currentUserId) {
            emptySet()
        } else currentSegmentState

        setSegmentState(
            userId,
            applyCohortChanges(newSegmentState, segmentEvents)
        )
    }

    fun segmentStateObservable(): Observable<Pair<String, Set<String>>> {
        return segmentStateRelay
            .hide()
    }

    private fun applyCohortChanges(
        newSegmentState: Set<Int>,
        segmentEvents: Sequence<Pair<Int, Boolean>>
    ) = newSegmentState
        .toMutableSet()
        .apply {
            // Pairs are applied in order, so the last event for a segment decides, e.g. entry 4
            // then exit 4 leaves 4 out.
            segmentEvents
                .forEach { (cohort, entry) ->
                    if (entry) add(cohort) else remove(cohort)
                }
        }
        .toSet()

    private fun setSegmentState(userId: String, segments: Set<Int>) {
        currentUserId = userId
        logger.v { SegmentStateLogMessage(userId, this, segments)() }
        logger.v { SetSegmentStateOldLambda(this)() }
        logger.v { SetSegmentStateLogLambda(segments)() }
        currentSegmentState = segments
        // Segment numbers are emitted as strings, paired with the user id.
        segmentStateRelay.onNext(userId to segments.map { it.toString() }.toSet())
    }

    companion object {
        internal const val SEGMENT_ENTRY = "SegmentEntry"
        internal const val SEGMENT_EXIT = "SegmentExit"
        internal const val SEGMENT_NUMBER = "segment_number"
    }
}
