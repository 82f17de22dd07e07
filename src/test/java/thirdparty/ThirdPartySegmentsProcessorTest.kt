/*
 * Runs ThirdPartySegmentsProcessor against an in-memory Room database, with fixed session,
 * client-info and config providers. The user's segments are fed in through a BehaviorSubject. The
 * test checks that tracked third-party data stays out of the events table until segments for the
 * session's user arrive, and then lands as one event per provider. The error reporter throws an
 * AssertionError for any report.
 */
package thirdparty

import androidx.room.Room
import app.clientinfo.ClientInfoProvider
import app.clientinfo.Platform
import app.clientinfo.PlatformProvider
import app.engine.rx.SegmentsSource
import app.event.tracking.SessionIdProvider
import app.event.tracking.UserIdAndSessionId
import app.reporting.BaseErrorReporter
import app.sdk.core.ConfigProvider
import app.sdk.engine.UserAgentProvider
import com.welredor.android.common.room.WelredorDb
import com.welredor.android.config.api.model.SdkConfiguration
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ThirdPartySegmentsProcessorTest {
    /**
     * allowMainThreadQueries lets the test count rows with plain db.query calls on the test
     * thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), WelredorDb::class.java)
        .allowMainThreadQueries().build()
    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so a pair pushed before
     * the processor subscribes is still delivered.
     */
    private val querySegments = BehaviorSubject.create<Pair<String, List<String>>>()

    private val processor = ThirdPartySegmentsProcessor(
        db.eventDao(),
        object : SessionIdProvider {
            // The session belongs to user-1, while process is started with user-2's segments; rows
            // appear only after user-1's segments arrive.
            override fun sessionIdObservable(): Observable<UserIdAndSessionId> = Observable.just(UserIdAndSessionId("user-1", "session-1"))
        },
        ClientInfoProvider(
            object : UserAgentProvider { override fun getUserAgent() = "test" },
            object : PlatformProvider { override val platform = Platform.ANDROID }
        ),
        object : ConfigProvider {
            override fun getConfiguration(): Observable<SdkConfiguration> = Observable.just(SdkConfiguration())
            override val configurationFlow: Flow<SdkConfiguration> = emptyFlow()
            override fun clearConfig() = Unit
        },
        object : BaseErrorReporter {
            override fun report(message: String, throwable: Throwable?) = throw AssertionError(message, throwable)
        }
    )

    @Test
    fun thirdPartyDataIsStoredAsOneEventPerProviderOnceTheUsersSegmentsAreKnown() {
        // The Disposable is kept so processing can be stopped once the rows are in.
        val running = processor.process("user-2" to listOf("1"), SegmentsSource { querySegments }).subscribe()

        processor.track(mapOf("dfp" to listOf("a", "b"), "xandr" to listOf("c")))
        // The fixed 300 ms pause gives the processor time to write, so a zero count means the data
        // was held back rather than not yet processed.
        Thread.sleep(300)
        assertEquals(0, db.query("SELECT count(*) FROM events", null).use { it.moveToFirst(); it.getInt(0) })

        querySegments.onNext("user-1" to listOf("3"))
        // The loop polls every 20 ms for up to 10 seconds for two ThirdPartySegments rows; a
        // slower write fails at the size check rather than hanging.
        val deadline = System.currentTimeMillis() + 10_000
        fun count() = db.query("SELECT count(*) FROM events WHERE name = 'ThirdPartySegments'", null).use { it.moveToFirst(); it.getInt(0) }
        while (count() < 2 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        running.dispose()

        // Rows are read in id order, which the test expects to follow the map's insertion order:
        // dfp first, then xandr.
        val providers = db.query("SELECT properties FROM events ORDER BY id", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }
        assertEquals(2, providers.size)
        // The properties text is checked by substring for the provider name and the quoted segment
        // "a".
        assertEquals(true, providers[0].contains("dfp") && providers[0].contains("\"a\""))
        assertEquals(true, providers[1].contains("xandr"))
    }
}
