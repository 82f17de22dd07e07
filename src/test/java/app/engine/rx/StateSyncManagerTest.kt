package app.engine.rx

import app.sdk.core.ConfigProvider
import app.sdk.engine.StoredValue
import app.sdk.logging.LogcatLogger
import app.sdk.network.ConnectionState
import app.sdk.network.NetworkConnectivityProvider
import app.sdk.network.RetryConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welredor.android.common.model.RequestError
import com.welredor.android.config.api.model.SdkConfiguration
import com.welredor.android.engine.api.ScriptApi
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import standin.AnalyticsBackend
import standin.StandInServer

class StateSyncManagerTest {
    /**
     * Started per test instance and closed in tearDown.
     */
    private val server = StandInServer(listOf(AnalyticsBackend())).start()
    /**
     * The scalars converter hands the script body over as a raw String, and calls run on the io
     * scheduler.
     */
    private val api = Retrofit.Builder()
        .baseUrl(server.url("/welredor/"))
        .addConverterFactory(ScalarsConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .build()
        .create(ScriptApi::class.java)

    private val connected = object : NetworkConnectivityProvider {
        override fun getObservable(): Observable<ConnectionState> = Observable.just(ConnectionState.CONNECTED)
        override fun isOnline(): Boolean = true
    }
    /**
     * Retry settings with a provider that always reports a connection.
     */
    private val errorHandler = RetryConfig(
        connected,
        Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(RequestError::class.java),
        LogcatLogger(),
        1L
    )
    /**
     * A refresh interval of 3600 seconds, so no scheduled refresh falls within the test's 300 ms
     * wait.
     */
    private val config = SdkConfiguration(scriptRefreshIntervalSeconds = 3600)
    private val configProvider = object : ConfigProvider {
        override fun getConfiguration(): Observable<SdkConfiguration> = Observable.just(config)
        override val configurationFlow = flowOf(config)
        override fun clearConfig() = Unit
    }

    /**
     * Plain in-memory StoredValue whose value the tests preset and then read back.
     */
    private class Stored(var value: String?) : StoredValue<String> {
        override fun get(): String? = value
        override fun store(value: String?) {
            this.value = value
        }
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun withoutAStoredScriptItIsFetchedAtOnceStoredAndGiven() {
        val store = Stored(null)
        val manager = StateSyncManager("ws-1", store, configProvider, errorHandler, api::getNativeStateSyncJson)
        val running = manager.run().subscribe()

        // Bounded by a 20 second timeout so a missing emission fails instead of hanging.
        val script = manager.getScript().timeout(20, TimeUnit.SECONDS).blockingFirst()
        running.dispose()

        // The manager gives out the server's script.json content unchanged and stores exactly that
        // string.
        assertEquals(StandInServer.data("analytics/script.json"), script)
        assertEquals(script, store.value)
    }

    @Test
    fun aStoredScriptIsGivenFirstAndTheNextFetchWaitsAnInterval() {
        val store = Stored("{\"version\": 0}")
        var fetches = 0
        // Counts fetches and would return "new" if a fetch ever happened.
        val manager = StateSyncManager("ws-1", store, configProvider, errorHandler) { fetches++; Single.just("new") }
        val running = manager.run().subscribe()

        val script = manager.getScript().blockingFirst()
        // Gives the running manager time to fetch, if it were going to.
        Thread.sleep(300)
        running.dispose()

        // The stored script is given out and no fetch happened.
        assertEquals("{\"version\": 0}", script)
        assertEquals(0, fetches)
    }
}
