/*
 * Feeds UsageRecorder query states through a PublishSubject and reads what it stored through the
 * tpdUsageDao of an in-memory Room database. The config excludes the xandr provider, the clock is
 * fixed at Date(1_000), and the error reporter collects throwables as strings for comparison. Each
 * test subscribes to record() before sending, since a PublishSubject drops values emitted while no
 * one is subscribed.
 */
package thirdparty

import androidx.room.Room
import app.query.functions.QueryStates
import app.reporting.BaseErrorReporter
import app.sdk.core.ConfigProvider
import app.sdk.logging.LogcatLogger
import com.welredor.android.common.room.WelredorDb
import com.welredor.android.config.api.model.SdkConfiguration
import com.welredor.queryengine.queries.QueryResult
import com.welredor.queryengine.queries.QueryState
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class UsageRecorderTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), WelredorDb::class.java)
        .allowMainThreadQueries().build()
    private val states = PublishSubject.create<Pair<String, QueryStates>>()
    private val reported = mutableListOf<String>()
    private val recorder = UsageRecorder(
        states,
        object : ConfigProvider {
            override fun getConfiguration() = Observable.just(SdkConfiguration(thirdPartyUsageExcludedKeys = listOf("xandr")))
            override val configurationFlow = emptyFlow<SdkConfiguration>()
            override fun clearConfig() = Unit
        },
        object : BaseErrorReporter {
            override fun report(message: String, throwable: Throwable?) { reported += throwable.toString() }
        },
        db.tpdUsageDao(), LogcatLogger(), { Date(1_000) }
    )

    /**
     * Each query's activations are wrapped in a QueryState with a true result and published as one
     * QueryStates for user-1.
     */
    private fun send(activations: Map<String, Map<String, Set<String>>>) =
        states.onNext("user-1" to QueryStates.create(activations.mapValues { QueryState("c1", result = QueryResult(true), activations = it.value) }))

    private fun usages() = db.tpdUsageDao().getUsages().blockingFirst()

    @Test
    fun theSegmentsThatActivatedQueriesAreRecordedOnceWithoutExcludedProviders() {
        recorder.record().subscribe()
        // After xandr is excluded, reader keeps only dfp → a and sport has nothing left, so only
        // reader is expected in the store.
        val activations = mapOf("reader" to mapOf("dfp" to setOf("a"), "xandr" to setOf("x")), "sport" to mapOf("xandr" to setOf("y")))
        send(activations)
        // The same activations sent twice must still yield a single stored usage.
        send(activations)
        // The test sleeps half a second before reading, giving the recorder time to store.
        Thread.sleep(500)

        assertEquals(mapOf("reader" to mapOf("dfp" to listOf("a"))), usages().single().tpdSegments)
        assertEquals("user-1", usages().single().userId)
    }

    @Test
    fun aUsageAboveTheSizeLimitIsReportedAndNotStored() {
        recorder.record().subscribe()
        // 6,000 distinct segment names make a usage of size 88,913, above the limit of 51,200
        // named in the expected message.
        send(mapOf("reader" to mapOf("dfp" to (1..6_000).map { "segment-$it" }.toSet())))
        Thread.sleep(500)

        assertEquals(0, usages().size)
        // Each reported entry is the throwable's toString, which is its class name followed by its
        // message.
        assertEquals(listOf("thirdparty.CacheSizeExceededException: Third-party data usage size 88913 exceeds the limit 51200"), reported)
    }
}
