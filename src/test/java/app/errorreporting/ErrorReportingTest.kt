package app.errorreporting

import androidx.room.Room
import app.clientinfo.Platform
import app.clientinfo.PlatformProvider
import app.engine.rx.ScriptSource
import app.sdk.core.ConfigProvider
import app.sdk.logging.LogcatLogger
import app.sdk.network.ConnectionState
import app.sdk.network.NetworkConnectivityProvider
import app.sdk.network.RetryConfig
import alias.publish.UserIdProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welredor.android.common.model.RequestError
import com.welredor.android.common.moshi.DateAdapter
import com.welredor.android.common.room.WelredorDb
import com.welredor.android.config.api.model.SdkConfiguration
import com.welredor.android.internal.errorreporting.api.ErrorsApi
import io.reactivex.Observable
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import standin.AnalyticsBackend
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class ErrorReportingTest {
    private val backend = AnalyticsBackend()
    private val server = StandInServer(listOf(backend)).start()
    private val moshi = Moshi.Builder().add(DateAdapter).add(KotlinJsonAdapterFactory()).build()
    /**
     * In-memory database with single-thread query and transaction executors; closed in tearDown.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), WelredorDb::class.java)
        .setQueryExecutor(Executors.newSingleThreadExecutor()).setTransactionExecutor(Executors.newSingleThreadExecutor()).build()
    private val connected = object : NetworkConnectivityProvider {
        override fun getObservable(): Observable<ConnectionState> = Observable.just(ConnectionState.CONNECTED)
        override fun isOnline(): Boolean = true
    }

    /**
     * The maximum error count comes from the configuration observable; the flow emits nothing.
     */
    private fun config(maxErrors: Int) = object : ConfigProvider {
        override fun getConfiguration(): Observable<SdkConfiguration> = Observable.just(SdkConfiguration(maxErrors = maxErrors))
        override val configurationFlow: Flow<SdkConfiguration> = emptyFlow()
        override fun clearConfig() = Unit
    }

    /**
     * The script source gives "v42 header\n{...}", and the stored JavaScript version is expected
     * to be its first line, "v42 header".
     */
    private fun reporter(maxErrors: Int) = ErrorReporter(
        ErrorPublisherFactory.FACTORY.invoke(db.errorDao(), config(maxErrors), System::currentTimeMillis),
        object : UserIdProvider {
            override fun userId() = "u1"
            override fun userIdObservable(): Observable<String> = Observable.just("u1")
        },
        ScriptSource { Observable.just("v42 header\n{\"queries\":[]}") },
        object : PlatformProvider { override val platform = Platform.ANDROID },
        "app.id", "1.0", "Maker", "14", LogcatLogger(), CoroutineScope(Dispatchers.IO),
        currentTimeFunc = System::currentTimeMillis
    )

    /**
     * Polls every 50 ms for up to 20 seconds without failing by itself; the assertions after it
     * catch a timeout.
     */
    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) Thread.sleep(50)
    }

    @After
    fun tearDown() {
        db.close()
        server.close()
    }

    @Test
    fun reportedErrorIsStoredThenPublishedOnce() = runBlocking {
        reporter(maxErrors = 10).report("boom", IllegalStateException("bad state"))
        // The DAO returns flows, so first() reads the current rows inside a nested blocking call.
        await { runBlocking { db.errorDao().allErrors().first().isNotEmpty() } }
        val stored = db.errorDao().unpublishedErrors().first().single()
        assertEquals("boom", stored.errorMessage)
        assertEquals("v42 header", stored.welredorJavascriptVersion)

        val api = Retrofit.Builder().baseUrl(server.url("/welredor/"))
            .addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(ErrorsApi::class.java)
        val publisher = UnpublishedErrorsPublisher(db.errorDao(), api,
            RetryConfig(connected, moshi.adapter(RequestError::class.java), LogcatLogger(), 1L), LogcatLogger())
        // Publishing runs in its own coroutine and is cancelled once the backend has the error and
        // no row is left unpublished.
        val publishing = launch(Dispatchers.IO) { publisher.publish() }
        await { backend.errors.isNotEmpty() && runBlocking { db.errorDao().unpublishedErrors().first().isEmpty() } }
        publishing.cancel()

        // Exactly one request reached the backend, so the error was sent only once.
        assertEquals(1, backend.errors.size)
        assertEquals("boom", backend.errors[0].getString("errorMessage"))
        assertEquals("app.id", backend.errors[0].getString("hostAppId"))
        assertTrue(db.errorDao().unpublishedErrors().first().isEmpty())
    }

    @Test
    fun errorBeyondTheQuotaIsNotStored() = runBlocking {
        // The recorder is used directly with a quota of one error.
        val recorder = ErrorPublisherFactory.FACTORY.invoke(db.errorDao(), config(maxErrors = 1), System::currentTimeMillis)
        val entity = { message: String ->
            com.welredor.android.internal.errorreporting.db.model.ErrorEntity(
                platform = Platform.ANDROID, sdkVersion = "v1.9.5", qlRuntimeVersion = null, welredorJavascriptVersion = null,
                timeStamp = java.util.Date(), userId = "u1", errorMessage = message, stackTrace = null,
                additionDetails = null, hostApp = null, device = null
            )
        }
        // The first error fits the quota and gives a Right.
        assertTrue(recorder.recordError(entity("first")).isRight())
        // The second is refused with QuotaExceeded as the Left value.
        assertEquals(ErrorResult.QuotaExceeded, recorder.recordError(entity("second")).leftOrNull())
        // Only the first error reached the database.
        assertEquals(listOf("first"), db.errorDao().allErrors().first().map { it.errorMessage })
    }
}
