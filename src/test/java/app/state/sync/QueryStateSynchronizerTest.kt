/*
 * Runs QueryStateSynchronizer and LegacyStateSynchronizer against a local HTTP server whose
 * analytics backend records what it receives. Both use a Retrofit QueryStateApi whose calls run on
 * the io scheduler, and their results land in Stored values. The tests therefore poll those values
 * against a twenty-second deadline before asserting. Engine takes the engine's side of the sync
 * and records each external state update, and one RetryConfig handles errors for both
 * synchronizers. Values read by the test thread are written on other threads, so they are kept in
 * volatile fields or a copy-on-write list.
 */
package app.state.sync

import app.engine.rx.DeviceIdProvider
import app.engine.rx.EngineOperations
import app.engine.rx.QueryStatesSource
import app.engine.rx.SchedulerProvider
import app.query.functions.InternalStateMap
import app.query.functions.QueryStateMap
import app.sdk.core.ConfigProvider
import app.sdk.engine.StoredValue
import app.sdk.logging.LogcatLogger
import app.sdk.network.ConnectionState
import app.sdk.network.NetworkConnectivityProvider
import app.sdk.network.RetryConfig
import app.sdk.webview.MetricCounter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welredor.android.common.model.RequestError
import com.welredor.android.config.api.model.SdkConfiguration
import com.welredor.android.engine.model.Event
import com.welredor.android.engine.model.LookalikeData
import com.welredor.android.state.PersistedState
import com.welredor.android.state.api.QueryStateApi
import com.welredor.queryengine.queries.QueryResult
import com.welredor.queryengine.queries.QueryState
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.flowOf
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import standin.AnalyticsBackend
import standin.StandInServer

class QueryStateSynchronizerTest {
    private val backend = AnalyticsBackend()
    /**
     * Started as the field is initialized. tearDown closes it after each test.
     */
    private val server = StandInServer(listOf(backend)).start()
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    /**
     * createWithScheduler(Schedulers.io()) subscribes every call on the io scheduler, so requests
     * never run on the test thread.
     */
    private val api = Retrofit.Builder()
        .baseUrl(server.url("/welredor/"))
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .build()
        .create(QueryStateApi::class.java)

    private val connected = object : NetworkConnectivityProvider {
        override fun getObservable(): Observable<ConnectionState> = Observable.just(ConnectionState.CONNECTED)
        override fun isOnline(): Boolean = true
    }
    private val errorHandler = RetryConfig(connected, moshi.adapter(RequestError::class.java), LogcatLogger(), 1L)

    /**
     * An in-memory StoredValue. The volatile field lets the polling test thread see what a
     * scheduler thread stored.
     */
    private class Stored<T> : StoredValue<T> {
        @Volatile
        var value: T? = null
        override fun get(): T? = value
        override fun store(value: T?) {
            this.value = value
        }
    }

    /** The engine's side of the sync: its deltas name the queries it holds; it keeps what the server sends. */
    private class Engine : EngineOperations, SchedulerProvider {
        /**
         * Copy-on-write, because updates arrive on a scheduler thread while the test thread reads
         * the list.
         */
        val externalStates = CopyOnWriteArrayList<List<String>>()
        /**
         * Ignores previous and maps each current query id to an object keyed by its checksum, so
         * every delta names all current queries. For q1 and q2 it gives
         * {"q1":{"sum-q1":1},"q2":{"sum-q2":1}}.
         */
        override fun calculateDelta(current: InternalStateMap, previous: InternalStateMap): String =
            JSONObject().apply { current.getQueries().forEach { (id, state) -> put(id, JSONObject().put(state.checksum, 1)) } }.toString()
        /**
         * Records the name, persistence and DTO JSON, and returns the name unchanged. The first
         * test parses the name as the delta and compares the other two with the user and device
         * ids.
         */
        override fun updateExternalState(name: String, publicOrPrivate: Boolean, persistence: String, dtoJson: String): String {
            externalStates.add(listOf(name, persistence, dtoJson))
            return name
        }
        /**
         * Engine work runs on the single scheduler, one shared background thread.
         */
        override fun engineScheduler() = Schedulers.single()
        /**
         * The remaining operations throw, so a sync that calls any of them fails the test.
         */
        override fun create(apiKey: String) = throw UnsupportedOperationException()
        override fun start(apiKey: String, userId: String, segment: Map<String, List<String>>, keys: Set<String>, lookalikeData: LookalikeData, sessionId: String) = throw UnsupportedOperationException()
        override fun updateUser(apiKey: String, userId: String, sessionId: String, segment: Map<String, List<String>>, keys: Set<String>, lookalikeData: LookalikeData) = throw UnsupportedOperationException()
        override fun updateData(userId: String, segments: Map<String, List<String>>, lookalikeData: LookalikeData, keys: Set<String>) = throw UnsupportedOperationException()
        override fun updateSession(userId: String, sessionId: String) = throw UnsupportedOperationException()
        override fun updateInternalState(stateMap: InternalStateMap) = throw UnsupportedOperationException()
        override fun mergeMigratedStates(): Pair<InternalStateMap, String> = throw UnsupportedOperationException()
        override fun migrateDirect(state: InternalStateMap) = throw UnsupportedOperationException()
        override fun migrateViaCache(apiKey: String, userIdHash: String, segments: Map<String, List<String>>, alias: Set<String>, lookalikeData: LookalikeData) = throw UnsupportedOperationException()
        override fun setEventsCache(events: List<Event>) = throw UnsupportedOperationException()
    }

    /**
     * Sets the state-sync debounce to zero seconds.
     */
    private val config = SdkConfiguration(stateSyncDebounceInSeconds = 0)
    private val configProvider = object : ConfigProvider {
        override fun getConfiguration(): Observable<SdkConfiguration> = Observable.just(config)
        override val configurationFlow = flowOf(config)
        override fun clearConfig() = Unit
    }

    @After
    fun tearDown() = server.close()

    /**
     * Each id gets a state whose checksum is "sum-" plus the id (q1 gets sum-q1), which is the key
     * the delta is built on.
     */
    private fun states(vararg ids: String) =
        QueryStateMap(ids.associateWith { QueryState("sum-$it", result = QueryResult(true), activations = emptyMap()) })

    @Test
    fun engineStatesAreSentForTheUserAndTheServersStateGoesBackToTheEngine() {
        val lastSent = Stored<PersistedState>()
        val external = Stored<Pair<String, String>>()
        val engine = Engine()
        // currentTimeFunction pins the synchronizer's clock at 5000 ms.
        val synchronizer = QueryStateSynchronizer(
            lastSent, external, DeviceIdProvider { "device-1" }, configProvider, api, errorHandler, MetricCounter(),
            currentTimeFunction = { 5_000L }
        )
        val current = states("q1", "q2")

        // The source emits user-1's states once. Engine serves both as the engine operations and
        // as the scheduler provider.
        val subscription = synchronizer.synchronise(engine, QueryStatesSource { Observable.just("user-1" to current) }, engine).subscribe()
        val deadline = System.currentTimeMillis() + 20_000
        // Polls every 50 ms until the external state for the user is stored, or until twenty
        // seconds pass. The assertions below fail if it never arrives.
        while (external.get() == null && System.currentTimeMillis() < deadline) Thread.sleep(50)
        subscription.dispose()

        // What the server holds now is the delta that the engine made of the user's states.
        val held = JSONObject(engine.externalStates.single()[0])
        assertEquals(setOf("q1", "q2"), held.keys().asSequence().toSet())
        assertTrue(held.getJSONObject("q1").has("sum-q1"))
        // The other two recorded arguments are the user id and the device id, in that order.
        assertEquals(listOf("user-1", "device-1"), engine.externalStates.single().drop(1))
        assertEquals("user-1", external.get()!!.first)
        // lastSent keeps exactly the states that went out, together with a positive hash.
        assertEquals(current, lastSent.get()!!.queryStates)
        assertTrue(lastSent.get()!!.stateHash > 0)
    }

    @Test
    fun aStoredLegacyStateIsPostedThenClearedAndLaterOnesFollow() {
        // Stored by an earlier run whose post did not get through.
        val migrated = Stored<Pair<String, String>?>().apply { value = "user-1" to "{\"cohorts\":[\"7\"]}" }
        // Starts from the stored pair and posts it for device-1.
        val legacy = LegacyStateSynchronizer(migrated, DeviceIdProvider { "device-1" }, api, errorHandler)
        val subscription = legacy.synchronise().subscribe()

        // Waits until the backend holds at least count legacy posts and the stored pair has been
        // cleared, or until twenty seconds pass.
        fun awaitPosts(count: Int) {
            val deadline = System.currentTimeMillis() + 20_000
            while ((backend.legacyStates.size < count || migrated.get() != null) && System.currentTimeMillis() < deadline) Thread.sleep(50)
        }
        awaitPosts(1)
        // A later state posted directly, after the stored one has been cleared.
        legacy.postLegacyState("user-2", "{}")
        awaitPosts(2)
        subscription.dispose()

        // Destructuring takes the first two posts in the order the backend received them.
        val (first, second) = backend.legacyStates
        // The first post carries the stored user and state unchanged, along with the device id.
        assertEquals(listOf("device-1", "user-1", "{\"cohorts\":[\"7\"]}"), listOf(first.getString("deviceId"), first.getString("userId"), first.getString("state")))
        assertEquals("user-2", second.getString("userId"))
        // The stored pair stays cleared after the later post as well.
        assertEquals(null, migrated.get())
    }
}
