package app.event.tracking

import app.clientinfo.ClientContextProvider
import app.engine.rx.QueryStateProvider
import app.event.db.EventDao
import app.sdk.logging.Logger
import app.query.functions.QueryStates
import app.sdk.core.ConfigProvider
import com.welredor.android.engine.model.cohorts
import com.welredor.android.event.db.model.EventEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import q70.asObservable
import java.util.Date

/**
 * Keeps one user's segment ids as ints, turns query state changes into entry and exit events, and
 * publishes the resulting state.
 */
internal class SegmentEventProcessor(
    internal val eventDao: EventDao,
    private val sessionIdProvider: SessionIdProvider,
    private val clientContextProvider: ClientContextProvider,
    private val configProvider: ConfigProvider,
    private val shouldPublishTransitionEventsProvider: ShouldPublishTransitionEventsProvider,
    internal val eventAggregator: EventAggregator,
    private val logger: Logger,
    private val scheduler: Scheduler = Schedulers.io()
) : EventProcessor {

    private var currentUserId: String? = null
    /**
     * Only numeric cohort ids are held; cohort strings that do not parse as Int are dropped.
     */
    internal var currentSegmentState = emptySet<Int>()

    /**
     * A BehaviorSubject replays the latest user and segment pair to each new subscriber.
     */
    private val segmentStateRelay =
        BehaviorSubject.create<Pair<String, Set<String>>>()

    /**
     * Synchronized with processEvents, since both replace the user and the segment state.
     */
    @Synchronized
    override fun initialiseWithUser(userId: String, queryState: QueryStates) {
        logger.v { "SegmentEventProcessor::initialiseWithUser($userId)" }
        setSegmentState(
            userId,
            queryState.cohorts().mapNotNull { it.toIntOrNull() }.toSet()
        )
    }

    /**
     * Combines each query state emission with the latest session, the events cache size limit and
     * the transition event publishing state, then processes the resulting segment entries and exits.
     */
    override fun process(queryStateProvider: QueryStateProvider): Completable {

        val queryStates = queryStateProvider.queryStatesObservable

        val shouldPublish = shouldPublishTransitionEventsProvider
            .shouldPublishTransitionEvents
            .asObservable()

        val sessionId = sessionIdProvider
            .sessionIdObservable()

        val eventsCacheSizeLimit = configProvider
            .configuration
            .map { it.eventsCacheSizeLimit }

        // Emits only when query states emit; query states that arrive before session, config and
        // publish state have each emitted once are dropped.
        val parameterState = queryStates.withLatestFrom(
            sessionId,
            eventsCacheSizeLimit,
            shouldPublish,
            Function4<Pair<QueryStates, FeatureEventFeatureState>, UserIdAndSessionId, Int, SegmentFeatureState, Triple<UserIdAndSessionId, Pair<QueryStates, FeatureEventFeatureState>, Pair<Int, SegmentFeatureState>>> { queryAndFeatureState, userIdAndSession, numberRequired, shouldTrack -> Triple(userIdAndSession, queryAndFeatureState, numberRequired to shouldTrack) }
        )

        return parameterState
            .filter { (_, _, numberTrackerPair) -> numberTrackerPair.second == SegmentFeatureState.ENABLED }
            .map { (userIdAndSession, queryAndFeatureState, _) ->
                Triple(
                    userIdAndSession,
                    queryAndFeatureState.first,
                    queryAndFeatureState.second.asBoolean()
                )
            }
            .subscribeOn(scheduler)
            .timestamp()
            .doOnNext { timed ->
                val (value, queryState, shouldPublishValue) = timed.value()
                val userId = value.userId

                processEvents(
                    userId = userId,
                    events = mapToEventEntities(
                        queryState = queryState,
                        timestamp = timed.time()
                    )
                )

                // Counts every cohort string, including ones that are not numeric.
                if (shouldPublishValue) {
                    eventAggregator.addEvents(userId, queryState.cohorts().size)
                }
            }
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

        logger.v { QueryStateMessage(queryState)() }

        val cohorts = queryState.cohorts().mapNotNull { it.toIntOrNull() }
        logger.v { QueryStatesMessage(cohorts)() }

        // Only segments whose ids are keys of this query state can exit. For example, current {1,
        // 2}, keys {"1", "3"} and cohorts ["3"] give the overlap {1}, entries {3} and exits {1},
        // and 2 is left alone.
        val intersectionWithSegmentState = currentSegmentState.filter { queryState.queries.keys.contains(it.toString()) }

        val newEntries = (cohorts.toSet() - intersectionWithSegmentState)
            .asSequence()
            .map { SEGMENT_ENTRY to it }

        val newExits = (intersectionWithSegmentState.toSet() - cohorts)
            .asSequence()
            .map { SEGMENT_EXIT to it }

        logger.v { SegmentLogMessage(intersectionWithSegmentState)() }
        logger.v { NewEntriesMessage(newEntries)() }
        logger.v { NewExitsMessage(newExits)() }

        // Exits come before entries; the stable time sort in processEvents keeps this order for
        // equal times.
        return sequenceOf(newExits, newEntries)
            .flatMap(SegmentTransitionEventsMapper(this, cohorts, eventTimestamp))
    }

    /**
     * Applies the segment entry and exit events, ordered by time, to the current segment state
     * and publishes the resulting state.
     */
    @Synchronized
    override fun processEvents(userId: String, events: Sequence<EventEntity>) {
        logger.v { EventProcessingLambda(userId = userId, events = events)() }
        // For the same user with no events, nothing is republished. A new user is always reset,
        // even with no events.
        if (userId == currentUserId && events.count() == 0) return
        // Sorted by event time so that a later event for the same cohort decides its final
        // membership.
        val segmentEvents = events
            .sortedWith(Comparator { e1, e2 -> compareValues(e1.d, e2.d) })
            .mapNotNull(SegmentEventMapper)

        logger.v { EventEntriesDescription(segmentEvents)() }
        logger.v { DescriptionSupplier(eventEntries = segmentEvents)() }

        // Switching user discards the previous user's segments before the events are applied.
        val newSegmentState: Set<Int> = if (userId != currentUserId) {
            emptySet()
        } else currentSegmentState

        setSegmentState(
            userId,
            applyCohortChanges(newSegmentState, segmentEvents)
        )
    }

    override fun segmentStateObservable(): Observable<Pair<String, Set<String>>> {
        return segmentStateRelay
            .hide()
    }

    /**
     * Each pair is a cohort and whether it is an entry: an entry adds it, an exit removes it, and
     * the last pair wins.
     */
    private fun applyCohortChanges(
        newSegmentState: Set<Int>,
        segmentEvents: Sequence<Pair<Int, Boolean>>
    ) = newSegmentState
        .toMutableSet()
        .apply {
            segmentEvents
                .forEach { (cohort, entry) ->
                    if (entry) add(cohort) else remove(cohort)
                }
        }
        .toSet()

    /**
     * Not synchronized itself; callers must hold the processor lock.
     */
    private fun setSegmentState(userId: String, segments: Set<Int>) {
        currentUserId = userId
        logger.v { SegmentStateLogMessage(userId, this, segments)() }
        // Reads the field when invoked, so it shows old segments only if it runs before the
        // assignment below.
        logger.v { SetSegmentStateOldLambda(this)() }
        logger.v { SetSegmentStateLogLambda(segments)() }
        currentSegmentState = segments
        // Subscribers receive segment ids as strings.
        segmentStateRelay.onNext(userId to segments.map { it.toString() }.toSet())
    }

    companion object {
        internal const val SEGMENT_ENTRY = "SegmentEntry"
        internal const val SEGMENT_EXIT = "SegmentExit"
        internal const val SEGMENT_NUMBER = "segment_number"
    }
}
