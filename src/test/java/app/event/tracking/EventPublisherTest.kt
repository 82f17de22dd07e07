package app.event.tracking

import androidx.room.Room
import app.identity.DebugActionRecorder
import app.sdk.core.ConfigProvider
import app.sdk.logging.LogcatLogger
import app.sdk.network.ConnectionState
import app.sdk.network.NetworkConnectivityProvider
import app.sdk.network.RetryConfig
import app.sdk.webview.MetricCounter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welredor.android.common.model.RequestError
import com.welredor.android.common.moshi.DateAdapter
import com.welredor.android.common.room.WelredorDb
import com.welredor.android.config.api.model.SdkConfiguration
import com.welredor.android.event.api.EventApi
import com.welredor.android.event.db.model.EventEntity
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Date
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import standin.AnalyticsBackend
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class EventPublisherTest {
    private val backend = AnalyticsBackend()
    private val server = StandInServer(listOf(backend)).start()
    private val moshi = Moshi.Builder().add(DateAdapter).add(KotlinJsonAdapterFactory()).build()
    /**
     * Main-thread queries are allowed because the test thread reads rows with blockingGet.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), WelredorDb::class.java).allowMainThreadQueries()
        .setQueryExecutor(Executors.newSingleThreadExecutor()).setTransactionExecutor(Executors.newSingleThreadExecutor()).build()
    private val metrics = MetricCounter()
    /**
     * Kept so tearDown can stop publishing whatever state a test ends in.
     */
    private var publishing: Disposable? = null
    /**
     * Handed to the publisher and cancelled in tearDown.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    private val connected = object : NetworkConnectivityProvider {
        override fun getObservable(): Observable<ConnectionState> = Observable.just(ConnectionState.CONNECTED)
        override fun isOnline(): Boolean = true
    }

    /**
     * The path picks where the API is served; the configuration sets only the batch size.
     */
    private fun publisher(batchSize: Int, path: String = "/welredor/") = EventPublisher(
        Retrofit.Builder().baseUrl(server.url(path))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(EventApi::class.java),
        db.eventDao(),
        RetryConfig(connected, moshi.adapter(RequestError::class.java), LogcatLogger(), 1L),
        metrics,
        LogcatLogger(),
        object : ConfigProvider {
            override fun getConfiguration(): Observable<SdkConfiguration> = Observable.just(SdkConfiguration(batchSize = batchSize))
            override val configurationFlow: Flow<SdkConfiguration> = emptyFlow()
            override fun clearConfig() = Unit
        },
        DebugActionRecorder(),
        scope
    )

    /**
     * The time doubles as the property "n", which lets the test check the order of sent events.
     */
    private fun event(name: String, time: Long) =
        EventEntity(userId = "u1", name = name, time = Date(time), sessionId = "s1", viewId = null, segments = listOf("7"), properties = mapOf("n" to time))

    /**
     * Polls every 50 ms for up to 30 seconds; a timeout shows up as a failed assertion after it.
     */
    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) Thread.sleep(50)
    }

    @After
    fun tearDown() {
        publishing?.dispose()
        // As SdkCore.close(): the database closes once no write of the publisher's scope runs.
        runBlocking { scope.coroutineContext.job.cancelAndJoin() }
        db.close()
        server.close()
    }

    @Test
    fun publishesStoredEventsInBatchesOfTheConfiguredSize() {
        db.eventDao().insertEvents(1000, *(1..25).map { event("Read", it.toLong()) }.toTypedArray())
        publishing = publisher(batchSize = 10).publishEvents().subscribe()

        // The first batch holds the ten oldest events, in order, and they are marked with the
        // server's ids.
        await { db.eventDao().eventsForUser("u1").blockingGet().count { it.welredorId.startsWith("ev-") } >= 10 }
        val firstBatch = backend.batches.first()
        // Twenty-five events with a batch size of 10 make the first request hold exactly ten.
        assertEquals(10, firstBatch.length())
        // The first batch holds events 1 to 10, in time order.
        assertEquals((1..10).map { it.toLong() }, (0 until 10).map { firstBatch.getJSONObject(it).getJSONObject("properties").getLong("n") })
        val stored = db.eventDao().eventsForUser("u1").blockingGet()
        assertTrue(stored.take(10).all { it.welredorId.startsWith("ev-") })
        // No request held more than ten events.
        assertTrue(backend.batches.all { it.length() <= 10 })
    }

    @Test
    fun marksRejectedEventsInvalidAndDoesNotResendThem() {
        // The empty name is expected to be rejected, while "Read" should be accepted.
        db.eventDao().insertEvents(1000, event("", 1), event("Read", 2))
        publishing = publisher(batchSize = 10).publishEvents().subscribe()

        // Waits until every row is marked, either with a server id or as INVALID.
        await { db.eventDao().eventsForUser("u1").blockingGet().none { it.welredorId == "UNPUBLISHED" } }
        val stored = db.eventDao().eventsForUser("u1").blockingGet().associate { it.name to it.welredorId }
        assertEquals("INVALID", stored[""])
        assertTrue(stored["Read"]!!.startsWith("ev-"))
        // Gives a resend of the invalid event time to show up; the request count stays at one.
        Thread.sleep(1_000)
        assertEquals(1, backend.batches.size)
    }

    @Test
    fun aBatchTheServerRejectsIsMarkedInvalid() {
        db.eventDao().insertEvents(1000, event("Read", 1), event("Read", 2))
        // No API answers under this path: the batch gets a 404, a client error.
        publishing = publisher(batchSize = 10, path = "/nowhere/").publishEvents().subscribe()

        // Waits until the rejected batch is marked.
        await { db.eventDao().eventsForUser("u1").blockingGet().none { it.welredorId == "UNPUBLISHED" } }
        // Every event in the rejected batch is marked INVALID.
        assertTrue(db.eventDao().eventsForUser("u1").blockingGet().all { it.welredorId == "INVALID" })
        // A rejected batch is neither published nor counted as unanswered.
        assertEquals(0.0, metrics.total("events_batch_size_total"), 0.0)
        assertEquals(0.0, metrics.total("event_batch_size_no_response_total"), 0.0)
    }
}
