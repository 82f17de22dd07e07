/*
 * Drives the engine with RxJava. run() waits, starts the engine for the first session and then
 * merges the long-lived streams. Query states reported by the engine go into a BehaviorSubject,
 * which callers see through getQueryStatesObservable, and into queryStateRepository, which later
 * starts read. Session changes, script changes and changes in third-party, lookalike or segment
 * data push updates into the engine. handleDataChange and handleScriptChanges move those updates
 * onto the SchedulerProvider's engine scheduler. Stored query states and external state are used
 * only when their stored user id matches the current user.
 */
package app.engine.rx

import alias.publish.AliasPublisher
import com.welredor.android.engine.model.LookalikeData
import com.welredor.android.metrics.Metrics
import app.sdk.engine.StoredValue
import app.sdk.engine.pairWithPrevious
import app.sdk.core.ConfigProvider
import arrow.core.Tuple6
import app.event.db.EventDao
import app.event.tracking.EventProcessor
import app.event.tracking.SegmentEventProcessor
import app.event.tracking.SessionIdProvider
import app.event.tracking.UserIdAndSessionId
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import app.sdk.logging.Logger
import app.lookalike.LookalikeProvider
import app.sdk.webview.MetricTracker
import app.sdk.network.NetworkConnectivityProvider
import query.MapQueryStates
import app.query.functions.QueryStates
import app.state.sync.LegacyStateHandler
import app.state.sync.StateSynchronizer
import thirdparty.ThirdPartySegmentsProcessor
import thirdparty.ThirdPartyProcessor

/**
 * Builds up the state the engine needs to start (the script, the events and the stored query states)
 * and keeps the stored query states in step with the state of the engine.
 */
internal class StateSyncEngine(
    private val queryStatesSubject: BehaviorSubject<Pair<String, QueryStates>>,
    internal val sessionIdProvider: SessionIdProvider,
    internal val scriptProvider: ScriptSource,
    internal val configProvider: ConfigProvider,
    internal val stateSynchroniser: StateSynchronizer,
    internal val legacyStateSynchroniser: LegacyStateHandler,
    internal val eventProcessor: EventProcessor,
    internal val segmentEventProcessor: SegmentEventProcessor,
    internal val lookalikeProvider: LookalikeProvider,
    internal val thirdPartyDataProcessor: ThirdPartyProcessor,
    internal val thirdPartyDataEventProcessor: ThirdPartySegmentsProcessor,
    internal val eventDao: EventDao,
    private val aliasPublisher: AliasPublisher,
    internal val queryStateRepository: StoredValue<Pair<String, QueryStates>>,
    private val externalStateRepository: StoredValue<Pair<String, String>>,
    internal val networkConnectivityProvider: NetworkConnectivityProvider,
    internal val metricTracker: MetricTracker,
    internal val logger: Logger,
    internal val engineScheduler: Scheduler,
    internal val engine: EngineApi
) : EngineRunner {

    /**
     * hide() keeps callers from casting back to the subject and pushing their own values into it.
     */
    private val queryStatesObservable: Observable<Pair<String, QueryStates>> = queryStatesSubject.hide()

    /**
     * Because the source is a BehaviorSubject, a new subscriber first gets the latest state, then
     * every later one.
     */
    override fun getQueryStatesObservable(): Observable<Pair<String, QueryStates>> = queryStatesObservable

    /**
     * Waits one second, builds and starts the engine once for the first session, then runs the
     * long-lived streams (new events into the engine among them) together on the io scheduler. An error in any merged stream ends run().
     */
    override fun run(): Completable =
        Observable.timer(1, TimeUnit.SECONDS)
            .flatMapCompletable {
                // take(1) limits initializeEngine to the first session value. Later session values
                // reach the engine only through the merged streams.
                sessionIdProvider.sessionIdObservable()
                    .take(1)
                    .compose(initializeEngine())
                    .flatMapCompletable {
                        // All seven streams are subscribed together, and each ignores its
                        // elements, so this completes only when all of them complete, or fails on
                        // the first error. The third-party argument is read once, after the engine
                        // has started: the stored user id with its cohorts, or an empty id and
                        // list when nothing is stored.
                        Completable.mergeArray(
                            handleIdentityAndSessionChanges(engine, engine),
                            handleScriptChanges(engine, engine),
                            handleQueryStatesChange(engine),
                            serializeQueryStates(engine),
                            eventProcessor.process(engine, engine, engine),
                            // Segment entries and exits of the engine's states, and the third-party
                            // segments tracked for the user's segments.
                            segmentEventProcessor.process(engine),
                            thirdPartyDataEventProcessor.process(
                                queryStateRepository.get()?.let { (userId, states) -> userId to states.cohorts() } ?: ("" to emptyList()),
                                engine
                            )
                        )
                    }
            }
            .subscribeOn(Schedulers.io())

    /**
     * Republishes every query state the source reports into queryStatesSubject on the io
     * scheduler. run() passes the engine itself as the source.
     */
    internal fun handleQueryStatesChange(source: QueryStatesSource): Completable =
        source.getQueryStatesObservable()
            .observeOn(Schedulers.io())
            .doOnNext { queryStatesSubject.onNext(it) }
            .ignoreElements()

    /**
     * For each session value, this takes the first combined third-party, lookalike and segment
     * values as a baseline and hands them to handleDataChange. combineLatest emits only after all
     * three streams have emitted once. switchMap drops the previous session's watcher when a new
     * session value arrives.
     */
    internal fun handleIdentityAndSessionChanges(
        engine: EngineOperations,
        schedulerProvider: SchedulerProvider
    ): Completable {
        return sessionIdProvider.sessionIdObservable()
            .pairWithPrevious()
            .map { (_, current) -> current }
            .switchMap {
                Observables.combineLatest(
                    thirdPartyDataProcessor.thirdPartyDataObservable(),
                    lookalikeProvider.lookalikeData(),
                    segmentEventProcessor.segmentStateObservable()
                )
                    .take(1)
                    .flatMapCompletable { (thirdPartyData, lookalikeData, segmentState) ->
                        handleDataChange(engine, schedulerProvider, thirdPartyData, lookalikeData, segmentState)
                    }
                    .toObservable<Unit>()
            }
            .ignoreElements()
    }

    /**
     * Pushes later changes of third-party data, lookalike data or segment state into the engine.
     * The baseline is emitted first, so distinctUntilChanged compares against it and skip(1) then
     * drops it. For example, baseline (A, L, S) followed by live (A, L, S) and then (B, L, S)
     * sends only (B, L, S). The user id passed to updateData is the one held in the segment state.
     */
    internal fun handleDataChange(
        engine: EngineOperations,
        schedulerProvider: SchedulerProvider,
        initialThirdPartyData: Map<String, List<String>>,
        initialLookalikeData: LookalikeData,
        initialSegments: Pair<String, Set<String>>
    ): Completable =
        Observables.combineLatest(
            thirdPartyDataProcessor.thirdPartyDataObservable(),
            lookalikeProvider.lookalikeData(),
            segmentEventProcessor.segmentStateObservable()
        )
            .startWith(Triple(initialThirdPartyData, initialLookalikeData, initialSegments))
            .distinctUntilChanged()
            .skip(1)
            .observeOn(schedulerProvider.engineScheduler())
            .doOnNext { (thirdPartyData, lookalikeData, segmentState) ->
                engine.updateData(segmentState.first, thirdPartyData, lookalikeData, segmentState.second)
            }
            .ignoreElements()

    /**
     * skip(1) drops the first script emitted, so only later scripts restart the engine here. Each
     * one is joined with the current session, that user's events, blocking reads of third-party
     * and lookalike data and the online flag, then handed to DataChangeHandler on the engine
     * scheduler. switchMapSingle abandons a pending load when a newer script arrives. The query
     * states loaded with the events are ignored, because EngineStartAction reads the repository
     * again.
     */
    internal fun handleScriptChanges(
        engine: EngineOperations,
        schedulerProvider: SchedulerProvider
    ): Completable =
        scriptProvider.getScript()
            .skip(1)
            .switchMapSingle { script ->
                sessionIdProvider.sessionIdObservable()
                    .firstOrError()
                    .flatMap { userIdAndSessionId ->
                        getEventsAndQueryStatesForUser(userIdAndSessionId.userId)
                            .map { (_, events, _) ->
                                Tuple6(
                                    script,
                                    userIdAndSessionId,
                                    events,
                                    thirdPartyDataProcessor.thirdPartyDataObservable().blockingFirst(),
                                    lookalikeProvider.lookalikeData().blockingFirst(),
                                    networkConnectivityProvider.isOnline()
                                )
                            }
                    }
            }
            .observeOn(schedulerProvider.engineScheduler())
            .doOnNext(DataChangeHandler(this, engine)::invoke)
            .ignoreElements()

    /**
     * Persists each query state the source reports, on the io scheduler, then records the new
     * stored size.
     */
    internal fun serializeQueryStates(source: QueryStatesSource): Completable =
        source.getQueryStatesObservable()
            .observeOn(Schedulers.io())
            .doOnNext {
                queryStateRepository.store(it)
                trackQueryStateSize()
            }
            .ignoreElements()

    /**
     * Reports the length of the raw stored text, or 0 when nothing is stored. For example, a
     * 1200-character stored string reports 1200.
     */
    internal fun trackQueryStateSize() {
        // let runs even when the length is null, so the fallback to 0 below always applies.
        queryStateRepository.getRaw()?.length.let {
            metricTracker.trackMetric(Metrics.queryStateSizeTotalInBytes(it ?: 0))
        }
    }

    /**
     * For each user, the engine is created from the current script, given its events cache and
     * stored query states, and started.
     */
    private fun initializeEngine(): ObservableTransformer<UserIdAndSessionId, UserIdAndSessionId> =
        ObservableTransformer { upstream ->
            upstream.switchMapSingle { userIdAndSessionId ->
                getEventsAndQueryStatesForUser(userIdAndSessionId.userId)
                    .map { (queryStates, events, _) ->
                        // The stored states give the first segments, which EngineStartAction waits for.
                        segmentEventProcessor.initialiseWithUser(userIdAndSessionId.userId, queryStates)
                        // The start action runs inside this map, on whichever thread runs it.
                        // blockingFirst waits for the script, third-party and lookalike streams to
                        // emit their first value.
                        EngineStartAction(
                            engine, scriptProvider.getScript().blockingFirst(), events, this, userIdAndSessionId,
                            thirdPartyDataProcessor.thirdPartyDataObservable().blockingFirst(),
                            lookalikeProvider.lookalikeData().blockingFirst()
                        )()
                        // The size is recorded once per started user, after the engine holds the
                        // restored states.
                        trackQueryStateSize()
                        // Passing the session on lets run() subscribe to the merged streams only
                        // after the start has finished.
                        userIdAndSessionId
                    }
            }
        }

    // Falls back to an empty JSON object when nothing is stored for this user
    internal fun getExternalState(userId: String): String {
        val externalState = externalStateRepository.get()
        // A stored ("a", s) gives s for user "a" and "{}" for user "b".
        return if (externalState != null && externalState.first == userId) externalState.second else "{}"
    }

    /**
     * The stored states are read lazily on subscribe and replaced with empty ones when absent or
     * owned by another user. The user's events are then loaded, each mapped to carry its own
     * session id, and returned with the states and an empty third list.
     */
    internal fun getEventsAndQueryStatesForUser(userId: String): Single<Triple<QueryStates, List<Event>, List<Event>>> =
        Single.fromCallable {
            val storedQueryStates = queryStateRepository.get()
            if (storedQueryStates != null && storedQueryStates.first == userId) {
                storedQueryStates.second
            } else {
                MapQueryStates(emptyMap())
            }
        }
            .flatMap { queryStates ->
                eventDao.eventsForUser(userId)
                    .map { events -> events.map { eventProcessor.mapToEventWithSessionId(it, it.sessionId) } }
                    .map(TripleMapper(TripleFactory(queryStates)))
            }

    companion object
}
