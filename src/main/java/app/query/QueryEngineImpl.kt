package app.query

import app.crdt.codec.Absent
import app.engine.rx.EngineApi
import app.engine.rx.EngineTracker
import app.engine.rx.StateOutOfMemoryException
import app.reporting.BaseErrorReporter as ErrorReporter
import app.sdk.logging.Logger
import app.query.functions.Effects
import app.query.functions.QueryEngine
import app.query.functions.QueryEngineImpl as QueryEngineImplFunctions
import app.query.functions.QueryEnvironment
import app.query.functions.QueryStateMap
import app.query.functions.QueryStates
import app.query.functions.UserState
import app.query.functions.ValidationResult
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.none
import com.welredor.android.engine.model.Environment
import com.welredor.android.engine.model.Event
import com.welredor.android.engine.model.LookalikeData
import com.welredor.queryengine.queries.ProjectDefinition
import com.welredor.queryengine.state.CRDTState
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.serialization.CrdtStateSerializer
import app.serialization.JsonCodec
import app.serialization.MapSerializer
import app.serialization.StringSerializer
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject

/**
 * Holds one mutable user state behind a query manager built from a script, and each query run
 * replaces that state and pushes its internal state map to queryStateSubject. Every overriding
 * mutator is synchronized on the instance. Calls must come in order: create, then
 * updateInternalState, then start or updateUser, before processEvents, updateData or
 * updateSession; otherwise runQuery or start throws IllegalStateException.
 */
class QueryEngineImpl(
    moshi: Moshi,
    private val engineScheduler: Scheduler,
    private val errorReporter: ErrorReporter,
    private val logger: Logger,
    private val engineTracker: EngineTracker? = null
) : EngineApi {

    private val eventListAdapter =
        moshi.adapter<List<Event>>(Types.newParameterizedType(List::class.java, Event::class.java))
    private val mapAdapter =
        moshi.adapter<Map<String, Any>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
    private val anyAdapter = moshi.adapter(Any::class.java)
    private val environmentAdapter = moshi.adapter(Environment::class.java)

    /**
     * Holds None until initEngine finishes, and while it is None queryStatesObservable emits
     * nothing, so subscribers never see the states of a half-initialised user.
     */
    private val userIdSubject = BehaviorSubject.createDefault<Option<String>>(none())
    /**
     * Starts as an empty QueryStates; applyResult replaces it with the latest internal state map
     * after each operation.
     */
    internal val queryStateSubject = BehaviorSubject.createDefault(QueryStates.create(emptyMap()))
    private val stateStore = QueryEngineStateStore
    private val eventHandler = QueryEngineEventHandler

    /**
     * switchMap drops the previous inner subscription whenever the user id changes. With Some, the
     * BehaviorSubject replays its latest value and then each later one, each paired with that id;
     * for example, after initEngine publishes Some("u1"), a subscriber first gets ("u1", the state
     * left by the init steps).
     */
    private val queryStatesObservable: Observable<Pair<String, QueryStates>> = userIdSubject
        .switchMap {
            when (it) {
                is Some -> queryStateSubject.map { queryStates -> it.value to queryStates }
                is None -> Observable.empty<Pair<String, QueryStates>>()
            }
        }

    override fun getQueryStatesObservable(): Observable<Pair<String, QueryStates>> = queryStatesObservable

    private val stateCache = QueryEngineStateCache()
    /**
     * Null until create is called and again after close; every operation that needs the manager
     * checks it and throws IllegalStateException when it is null.
     */
    private var queryManager: QueryEngineImplFunctions? = null
    /**
     * Events replayed by mergeMigratedStates; updateUser clears it.
     */
    internal var eventsCache: List<Event> = emptyList()

    /**
     * Last external CRDT state decoded from the result of updateExternalState; mergeMigratedStates
     * builds its fresh user state on it.
     */
    private var externalStateMap: Map<String, CRDTState> = emptyMap()
    /**
     * Current user state, replaced by each applyResult, so every operation reads what the previous
     * one left.
     */
    private var userState: UserState? = null
    /**
     * Seed internal state for start and updateUser; it must be set through updateInternalState
     * before start, or start throws.
     */
    private var internalState: QueryStates? = null
    /**
     * Last environment inputs: updateData compares against them to skip unchanged data, and
     * updateExternalState reuses them when it rebuilds the environment.
     */
    private var thirdPartyData: Map<String, List<String>>? = null
    private var lookalikeData: LookalikeData? = null
    private var segments: Set<String>? = null

    @Synchronized
    override fun migrateViaCache(
        userId: String,
        sessionId: String,
        thirdParty: Map<String, List<String>>,
        segments: Set<String>,
        lookalike: LookalikeData
    ) {
    }

    /**
     * Runs action on the current user state as an extension on the query manager, then passes the
     * result to applyResult; it throws if create was never called or no user state exists yet.
     */
    private fun runQuery(type: String, action: QueryEngineImplFunctions.(UserState) -> ValidationResult) {
        val queryManager = queryManager ?: throw IllegalStateException("Query manager is null")
        val currentState = userState ?: throw IllegalStateException("User state is null")

        val result = queryManager.action(currentState)
        logger.d { "Running query engine operation: $type" }
        logger.d { "Query engine result: $result" }
        applyResult(type, result)
    }

    /**
     * Adopts the result's user state even when errors are present. Each error is logged on its own
     * and all of them are reported once as a newline-joined message, then the new internal state
     * is emitted to observers.
     */
    private fun applyResult(type: String, result: ValidationResult) {
        userState = result.userState

        result.errors.forEach { logger.e { "Error in $type: $it" } }
        if (result.errors.isNotEmpty()) {
            errorReporter.report(result.errors.joinToString(separator = "\n"))
        }

        queryStateSubject.onNext(result.userState.getInternalStateMap())
    }

    @Synchronized
    override fun close() {
        // Only drops the query manager; user state, caches and subjects are kept.
        queryManager = null
    }

    @Synchronized
    override fun create(script: String) {
        val queryScript = ProjectDefinition.parse(script)
        // The new manager shares this instance's stateCache, stateStore and eventHandler; the cast
        // throws ClassCastException if QueryEngine.create returns another type.
        queryManager = QueryEngine.create(queryScript, stateCache, stateStore, eventHandler) as QueryEngineImplFunctions
    }

    @Synchronized
    override fun start(
        userId: String,
        sessionId: String,
        thirdParty: Map<String, List<String>>,
        segments: Set<String>,
        lookalike: LookalikeData,
        externalStateMap: String
    ) {
        logger.d { "Starting engine for user $userId, session $sessionId" }

        // The external state JSON is decoded into a map from id to CRDTState before the manager is
        // checked, so a decode error surfaces first.
        val externalState = JsonCodec.decodeFromString(MapSerializer(StringSerializer, CrdtStateSerializer), externalStateMap)
        val queryManager = queryManager ?: throw IllegalStateException("Engine not initialized")
        userState = UserState.create(
            internalState ?: throw IllegalStateException("Internal state is null"),
            externalState,
            Effects { System.currentTimeMillis() }
        )
        initEngine(queryManager, userId, sessionId, thirdParty, segments, lookalike)

        logger.d { "Engine started for session $sessionId" }
    }

    private fun initEngine(
        queryManager: QueryEngineImplFunctions,
        userId: String,
        sessionId: String,
        thirdParty: Map<String, List<String>>,
        segments: Set<String>,
        lookalike: LookalikeData
    ) {
        // Publishing None first detaches subscribers, and the empty states reset means no state
        // from the previous user is ever paired with the new id.
        userIdSubject.onNext(None)
        queryStateSubject.onNext(QueryStates.create(emptyMap()))

        // The session update runs before the environment update; each runQuery reads the userState
        // the previous one left.
        runQuery("init") { state -> queryManager.updateSession(state, sessionId) }

        this.thirdPartyData = thirdParty
        this.lookalikeData = lookalike
        // only segments known to the current query manager are kept
        val knownSegments = segments.intersect(this.queryManager?.queryIds?.keys ?: emptySet())
        this.segments = knownSegments

        runQuery("updateEnvironment (init)") { state ->
            updateEnvironment(state, mapDataToEnvironment(thirdParty, lookalike, knownSegments))
        }

        // Publishing the id last means observers first receive the state produced by both init
        // steps, which the subject replays on subscription.
        userIdSubject.onNext(Some(userId))
    }

    @Synchronized
    override fun setEventsCache(cachedEvents: List<Event>) {
        eventsCache = cachedEvents
    }

    @Synchronized
    override fun mergeMigratedStates(): Pair<QueryStates, String> {
        val queryManager = queryManager ?: throw IllegalStateException("Engine not initialized")

        // Replays eventsCache against an empty internal state and the last external state map,
        // independent of the current userState.
        val process = queryManager.process(
            UserState.create(
                QueryStates.create(emptyMap()),
                externalStateMap,
                Effects { System.currentTimeMillis() }
            ),
            eventsCache
        )

        // The upload copy keeps every query entry but blanks its CRDT state to Absent; the cast
        // throws if the internal map is not a QueryStateMap.
        val uploadState = (process.userState.getInternalStateMap() as QueryStateMap)
            .map
            .mapValues { it.value.copy(state = CRDTState(Absent)) }
            .toMap()

        // Each query id maps to a one-entry map from its checksum to its full state, for example
        // {"q1": {"abc": state}}.
        val encodedStates = process
            .userState
            .getInternalStateMap()
            .let { (it as QueryStateMap).map }
            .mapValues {
                mapOf(it.value.checksum to it.value.state)
            }.toMap()

        // The processed result becomes the current userState, replacing whatever start or
        // updateUser had set.
        applyResult("process", process)

        return QueryStates.create(uploadState) to JsonCodec.encodeToString(MapSerializer(StringSerializer, MapSerializer(StringSerializer, CrdtStateSerializer)), encodedStates)
    }

    @Synchronized
    override fun calculateDelta(queryState: QueryStates, lastSentState: QueryStates): String {
        logger.d { "Calculating delta between $queryState and $lastSentState" }
        // An OutOfMemoryError during the delta is rethrown as StateOutOfMemoryException, and a
        // null result, which only happens when there is no manager, becomes IllegalStateException.
        return try {
            queryManager?.calculateDelta(queryState, lastSentState)
        } catch (e: OutOfMemoryError) {
            throw StateOutOfMemoryException(e)
        } ?: throw IllegalStateException("Engine not initialised.")
    }

    @Synchronized
    override fun migrateDirect(legacyState: QueryStates) {
    }

    @Synchronized
    override fun updateExternalState(
        externalState: String,
        belongsToDifferentUserId: Boolean,
        userId: String,
        deviceId: String,
    ): String {
        logger.d { "Updating external state: $externalState" }
        val queryManager = queryManager ?: throw IllegalStateException("Engine not initialised.")
        // Without a user state this reports an error and returns "{}" instead of throwing; the
        // manager check above does throw.
        return userState?.let { userState ->
            val (updatedUserState, resultString) = queryManager.updateExternalState(userState, externalState)

            applyResult("updateExternalState", updatedUserState)

            // For a different user id, the environment is rebuilt from the stored data, with empty
            // defaults for anything never set.
            if (belongsToDifferentUserId) {
                runQuery("updateEnvironment (externalState)") { state ->
                    updateEnvironment(
                        state,
                        mapDataToEnvironment(
                            thirdPartyData ?: emptyMap(),
                            lookalikeData ?: LookalikeData(emptyList()),
                            segments ?: emptySet()
                        )
                    )
                }
            }

            // Decoding happens after applyResult, so a decode error here leaves userState already
            // updated while externalStateMap keeps its old value.
            externalStateMap = JsonCodec.decodeFromString(MapSerializer(StringSerializer, CrdtStateSerializer), resultString)
            resultString
        } ?: run {
            val message = "QueryManager is null when attempting to updateExternalState"
            errorReporter.report(message, IllegalStateException("QueryManager is not initialised"))
            "{}"
        }
    }

    @Synchronized
    override fun processEvents(events: List<Event>) {
        logger.d { "Processing events: $events" }

        runQuery("processEvents") { state -> process(state, events) }
    }

    @Synchronized
    override fun updateInternalState(internal: QueryStates) {
        internalState = internal
    }

    @Synchronized
    override fun updateUser(
        userId: String,
        sessionId: String,
        externalQueryState: String,
        thirdParty: Map<String, List<String>>,
        segments: Set<String>,
        lookalike: LookalikeData
    ) {
        logger.d { "Updating user $userId, session $sessionId, segments: $segments" }

        val queryManager = queryManager ?: throw IllegalStateException("Engine not initialized")

        // Events, internal state and user state are reset with an empty external map first,
        // because updateExternalState needs a non-null userState to apply the new external state.
        setEventsCache(emptyList())
        updateInternalState(QueryStates.create(emptyMap()))
        userState = UserState.create(
            internalState ?: throw IllegalStateException("Internal state is null"),
            emptyMap(),
            Effects { System.currentTimeMillis() }
        )
        // Passing false skips the environment rebuild, since initEngine rebuilds it next; the
        // returned string is not used.
        updateExternalState(externalQueryState, false, userId, "")

        initEngine(queryManager, userId, sessionId, thirdParty, segments, lookalike)

        logger.d { "User updated, session $sessionId" }
    }

    @Synchronized
    override fun updateData(
        userId: String,
        thirdParty: Map<String, List<String>>,
        lookalike: LookalikeData,
        segments: Set<String>
    ) {
        // Ignores calls for any user other than the one currently published, including when none
        // is published yet.
        if (userIdSubject.value?.getOrNull() != userId) return

        // The environment query reruns only when an input differs by equals; the segments are
        // stored and used as given, without the known-id filter that initEngine applies.
        if (thirdParty != thirdPartyData || lookalike != lookalikeData || segments != this.segments) {
            thirdPartyData = thirdParty
            lookalikeData = lookalike
            this.segments = segments

            logger.d { "Updating data for user $userId, segments: $segments" }

            runQuery("updateData") { state ->
                updateEnvironment(state, mapDataToEnvironment(thirdParty, lookalike, segments))
            }
        }
    }

    @Synchronized
    override fun updateSession(
        userId: String,
        sessionId: String
    ) {
        // Same user guard as updateData, so a session update for a stale user does nothing.
        if (userIdSubject.value?.getOrNull() != userId) return

        logger.d { "Updating session" }

        runQuery("updateSession") { state -> updateSession(state, sessionId) }
    }

    override fun engineScheduler(): Scheduler {
        return engineScheduler
    }

    override fun querySegmentsObservable(): Observable<Pair<String, List<String>>> {
        // Each emission is mapped to that user's cohort list.
        return queryStatesObservable
            .map { (userId, queryStates) ->
                Pair(userId, queryStates.cohorts())
            }
    }

    /**
     * Each model becomes its id mapped to {"1p": its segments}, for example m1 with [s1] gives
     * {m1: {1p: [s1]}}; with duplicate ids the last model wins.
     */
    private fun lookalikeMap(data: LookalikeData): Map<String, Map<String, List<String>>> = data
        .models
        .associate { it.id to mapOf("1p" to it.segments) }

    private fun buildSegmentMap(
        thirdPartyData: Map<String, List<String>>,
        segments: Set<String>
    ): Map<String, Map<String, Boolean>> {
        // Each third-party list becomes a map of id to true, for example {x: [a]} gives {x: {a:
        // true}}.
        val segmentMap: MutableMap<String, Map<String, Boolean>> = thirdPartyData.mapValues { it.value.associateWith { true } }.toMutableMap()
        // The segments go under "1p" and replace any third-party entry with that key; with
        // segments {b}, the example becomes {x: {a: true}, 1p: {b: true}}.
        segmentMap["1p"] = segments.associateWith { true }
        return segmentMap
    }

    /**
     * Builds the environment passed to updateEnvironment from the two maps above.
     */
    internal fun mapDataToEnvironment(
        thirdParty: Map<String, List<String>>,
        lookalike: LookalikeData,
        segments: Set<String>
    ) = QueryEnvironment(
        interests = buildSegmentMap(thirdParty, segments),
        lookalikes = lookalikeMap(lookalike)
    )

    /**
     * Builds the same two maps but wraps them in the Environment model type instead of
     * QueryEnvironment.
     */
    private fun mapDataToEnvironmentForLogging(
        thirdParty: Map<String, List<String>>,
        lookalike: LookalikeData,
        segments: Set<String>
    ) = Environment(
        interests = buildSegmentMap(thirdParty, segments),
        lookalikes = lookalikeMap(lookalike)
    )
}
