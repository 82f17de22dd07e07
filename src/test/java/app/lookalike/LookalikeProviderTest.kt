/*
 * Exercises LookalikeProvider, which fetches LookalikeData for a workspace through
 * LookalikeDataApi and keeps it in a StoredValue. The tests drive it by emitting sessions from a
 * SessionIdProvider. All fakes are in memory: a BehaviorSubject for sessions, a plain field for
 * storage, and an always-online connectivity provider behind a RetryConfig. Each test subscribes
 * to run() before emitting sessions and disposes that subscription at the end. One test checks
 * that a fetched result is both published and stored; the other checks that failing fetches leave
 * earlier stored data in place.
 */
package app.lookalike

import app.event.tracking.SessionIdProvider
import app.event.tracking.UserIdAndSessionId
import app.sdk.engine.StoredValue
import app.sdk.network.NetworkErrorHandler
import com.welredor.android.engine.model.LookalikeData
import com.welredor.android.lookalike.api.LookalikeDataApi
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test
import app.sdk.logging.LogcatLogger
import app.sdk.network.ConnectionState
import app.sdk.network.NetworkConnectivityProvider
import app.sdk.network.RetryConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welredor.android.common.model.RequestError
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LookalikeProviderTest {
    /**
     * The test pushes sessions here by hand. A BehaviorSubject also hands its latest session to
     * any later subscriber.
     */
    private val sessions = BehaviorSubject.create<UserIdAndSessionId>()
    private val sessionIds = object : SessionIdProvider {
        override fun sessionIdObservable(): Observable<UserIdAndSessionId> = sessions
    }
    /**
     * Storage is a single field that the tests set and read directly to check what the provider
     * kept.
     */
    private val stored = object : StoredValue<LookalikeData?> {
        var value: LookalikeData? = null
        override fun get() = value
        override fun store(value: LookalikeData?) { this.value = value }
    }
    private val connected = object : NetworkConnectivityProvider {
        override fun getObservable(): Observable<ConnectionState> = Observable.just(ConnectionState.CONNECTED)
        override fun isOnline(): Boolean = true
    }
    /**
     * The error handler gets the always-online provider, a Moshi adapter for RequestError bodies
     * and a logger.
     */
    private val noRetry: NetworkErrorHandler =
        RetryConfig(connected, Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(RequestError::class.java), LogcatLogger(), 1L)
    /**
     * One model with one entry; it is the value that both tests expect to see published and
     * stored.
     */
    private val fetched = LookalikeData(listOf(LookalikeData.LookalikeModel("m1", listOf("7"))))

    /**
     * Each call to lookalikeData runs answer again, so every fetch gets a fresh Single. The
     * workspace id is ignored.
     */
    private fun api(answer: () -> Single<LookalikeData>) = object : LookalikeDataApi {
        override fun lookalikeData(workspaceId: String): Single<LookalikeData> = answer()
    }

    /**
     * Every provider uses workspace "ws" and shares the same stored field, sessions and error
     * handler.
     */
    private fun provider(api: LookalikeDataApi) = LookalikeProvider("ws", api, stored, sessionIds, noRetry)

    @Test
    fun withNothingStoredTheDataIsFetchedAtOnceAndStored() {
        val api = api { Single.just(fetched) }
        val provider = provider(api)
        // run() is subscribed first, then the session is emitted, so the provider is already
        // running when the session arrives.
        val running = provider.run().subscribe()
        sessions.onNext(UserIdAndSessionId("u", "s1"))

        // The filter skips any emission other than the fetched data. The five-second timeout makes
        // the test fail, rather than hang, when the data never comes.
        assertEquals(fetched, provider.lookalikeData().filter { it == fetched }.timeout(5, java.util.concurrent.TimeUnit.SECONDS).blockingFirst())
        assertEquals(fetched, stored.value)
        running.dispose()
    }

    @Test
    fun aFailedFetchKeepsTheStoredData() {
        // Storage starts out holding data, which the failing API must not overwrite.
        stored.value = fetched
        val provider = provider(api { Single.error(IOException("offline")) })
        val running = provider.run().subscribe()
        sessions.onNext(UserIdAndSessionId("u", "s1"))
        // Two sessions are emitted, so more than one session passes while the API fails.
        sessions.onNext(UserIdAndSessionId("u", "s2"))

        // The sleep gives the failing fetches time to run before the published and stored values
        // are checked.
        Thread.sleep(300)
        // The provider still publishes the earlier stored data, not an error or an empty value.
        assertEquals(fetched, provider.lookalikeData().blockingFirst())
        assertEquals(fetched, stored.value)
        running.dispose()
    }
}
