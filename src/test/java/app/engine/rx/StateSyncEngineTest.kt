/*
 * Checks that StateSyncEngine builds the engine from the fetched script, the current user's stored
 * events and the stored query states. It also checks that states the engine later produces are
 * stored and relayed. The engine is a reflection proxy that logs each call by method name. Its
 * query states come from a subject the test drives. Most other collaborators are the real ones
 * from an SdkCore; the remaining interfaces are proxies that answer null. The second test calls
 * the per-user loader directly to show that states stored for another user are not handed on.
 */
package app.engine.rx

import app.analytics.SdkCore
import app.event.tracking.EventProcessor
import app.event.tracking.SegmentEventProcessor
import app.event.tracking.SessionIdProvider
import app.event.tracking.UserIdAndSessionId
import app.query.functions.QueryStateMap
import app.query.functions.QueryStates
import app.sdk.engine.StoredValue
import com.welredor.android.event.db.model.EventEntity
import com.welredor.android.identify.api.IdentifyApi
import com.welredor.queryengine.queries.QueryResult
import com.welredor.queryengine.queries.QueryState
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.lang.reflect.Proxy
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import thirdparty.ThirdPartyProcessor
import thirdparty.ThirdPartySegmentsProcessor

@RunWith(RobolectricTestRunner::class)
class StateSyncEngineTest {
    private val core = SdkCore(RuntimeEnvironment.getApplication(), "ws-sync", "key", "http://127.0.0.1:9/", "http://127.0.0.1:9/")
    /**
     * Always reports user-1 in session s-1, the pair the inserted events and stored states are
     * checked against.
     */
    private val session = object : SessionIdProvider {
        override fun sessionIdObservable(): Observable<UserIdAndSessionId> = Observable.just(UserIdAndSessionId("user-1", "s-1"))
    }
    /**
     * Each engine call as its method name plus its only argument; calls with no argument or
     * several record null.
     */
    private val calls = mutableListOf<Pair<String, Any?>>()
    /**
     * Returned for getQueryStatesObservable, so the test decides when the engine emits new states.
     */
    private val engineStates = BehaviorSubject.create<Pair<String, QueryStates>>()
    /**
     * Answers by method name: the states subject, a segments stream that never emits, and a
     * trampoline scheduler so engine work runs on the calling thread; every other method returns
     * null.
     */
    private val engine: EngineApi = fake { name, args ->
        calls += name to args?.singleOrNull()
        when (name) {
            "getQueryStatesObservable" -> engineStates
            "querySegmentsObservable" -> Observable.never<Any>()
            "engineScheduler" -> Schedulers.trampoline()
            else -> null
        }
    }
    /**
     * In-memory store preloaded with user-1's states (12 → true), which the engine is expected to
     * receive first.
     */
    private val stored = object : StoredValue<Pair<String, QueryStates>> {
        var value: Pair<String, QueryStates>? = "user-1" to states("12" to true)
        override fun get() = value
        override fun store(value: Pair<String, QueryStates>?) { this.value = value }
    }

    /**
     * The script source always gives "script-1". The third-party processor offers an empty map and
     * throws if process is called, so the engine must not call it. The trampoline scheduler keeps
     * the sync work on the subscribing thread.
     */
    private val syncEngine = StateSyncEngine(
        BehaviorSubject.create(), session, fake { _, _ -> Observable.just("script-1") }, core.configProvider,
        fake(), fake(), EventProcessor(session, core.component.metricTracker, Observable.never(), core.logger),
        SegmentEventProcessor(core.database.eventDao(), session, fake(), core.configProvider, core.shouldPublishTransitionEventsProvider, fake(), core.logger),
        core.component.lookalikeProvider, object : ThirdPartyProcessor {
            override fun thirdPartyDataObservable() = Observable.just(emptyMap<String, List<String>>())
            override fun process() = throw UnsupportedOperationException()
        },
        ThirdPartySegmentsProcessor(core.database.eventDao(), session, fake(), core.configProvider, core.component.errorReporter),
        core.database.eventDao(),
        alias.publish.AliasPublisher(core.apiRetrofit.create(IdentifyApi::class.java), core.database.aliasDao(), core.component.userIdStorage,
            core.networkErrorHandler, core.logger, core.debugActionRecorder, core.sdkScope),
        stored, fake(), core.networkConnectivityProvider, core.component.metricTracker, core.logger, Schedulers.trampoline(), engine
    )

    @After
    fun tearDown() = core.close()

    private fun states(vararg results: Pair<String, Boolean>): QueryStates =
        QueryStateMap(results.associate { (id, result) -> id to QueryState("sum-$id", result = QueryResult(result), activations = emptyMap()) })

    /**
     * Builds a java.lang.reflect.Proxy for interface T and routes every call to answer with the
     * method name and arguments; without an answer every call returns null.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T

    /**
     * Polls every 20 ms for up to 10 seconds and returns even if the condition never holds; the
     * assertions that follow report the failure.
     */
    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) Thread.sleep(20)
    }

    @Test
    fun theEngineIsBuiltFromTheScriptTheUsersEventsAndStatesAndItsNewStatesAreStoredAndRelayed() {
        // The insert runs on its own thread and is joined, so both rows exist before the engine
        // starts; only user-1's "Pageview" should reach the engine.
        thread { core.database.eventDao().insertEventList(listOf(
            EventEntity(userId = "user-1", name = "Pageview", time = Date(0), sessionId = "s-1", viewId = null, segments = emptyList(), properties = emptyMap()),
            EventEntity(userId = "user-2", name = "Other", time = Date(0), sessionId = "s-9", viewId = null, segments = emptyList(), properties = emptyMap())
        )) }.join()
        // Subscribed before run, so no relayed state can be missed.
        val relayed = syncEngine.getQueryStatesObservable().test()
        // The engine starts with the held lookalike data (none here).
        val lookalike = core.component.lookalikeProvider.run().subscribe()
        val running = syncEngine.run().subscribe()

        await { calls.any { it.first == "updateInternalState" } }
        // getQueryStatesObservable is left out because it may be called at any point; the others
        // must come in this order.
        assertEquals(listOf("create", "setEventsCache", "updateInternalState"), calls.map { it.first }.filter { it != "getQueryStatesObservable" }.take(3))
        assertEquals("script-1", calls.first { it.first == "create" }.second)
        assertEquals(listOf("Pageview"), (calls.first { it.first == "setEventsCache" }.second as List<*>).map { (it as Event).name })
        assertEquals(states("12" to true), calls.first { it.first == "updateInternalState" }.second)

        // A new state from the engine for the same user must be both stored and relayed.
        val next = "user-1" to states("12" to false)
        engineStates.onNext(next)
        await { stored.value == next && relayed.valueCount() == 1 }
        running.dispose()
        lookalike.dispose()
        assertEquals(listOf(next), relayed.values())
        assertEquals(next, stored.value)
    }

    @Test
    fun statesStoredForAnotherUserAreNotGivenToTheEngine() {
        // Runs on an io thread under a 5 second timeout, so a stalled source fails the test
        // instead of hanging it; the third item is ignored.
        val (states, events, _) = syncEngine.getEventsAndQueryStatesForUser("user-2").subscribeOn(Schedulers.io()).timeout(5, TimeUnit.SECONDS).blockingGet()
        // The preloaded states belong to user-1, so user-2 gets an empty map, and no events were
        // inserted for user-2.
        assertEquals(QueryStateMap(emptyMap()), states)
        assertEquals(emptyList<Event>(), events)
    }
}
