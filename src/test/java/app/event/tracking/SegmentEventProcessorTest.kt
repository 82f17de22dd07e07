/*
 * Checks that SegmentEventProcessor turns changes in query results into SegmentEntry and
 * SegmentExit events for the session's user. Published transitions are stored in an in-memory
 * database. While publishing is off, transitions are handed to the aggregator's edge-only tracking
 * instead. Query states come from a subject the test drives, and a trampoline scheduler keeps
 * processing on the emitting thread. The segment-state stream is watched for the set of active
 * segment ids.
 */
package app.event.tracking

import androidx.room.Room
import app.clientinfo.ClientInfoProvider
import app.clientinfo.Platform
import app.clientinfo.PlatformProvider
import app.engine.rx.QueryStatesSource
import app.query.functions.QueryStateMap
import app.query.functions.QueryStates
import app.sdk.core.ConfigProvider
import app.sdk.engine.UserAgentProvider
import app.sdk.logging.LogcatLogger
import com.welredor.android.common.room.WelredorDb
import com.welredor.android.config.api.model.SdkConfiguration
import com.welredor.android.event.db.model.EventEntity
import com.welredor.queryengine.queries.QueryResult
import com.welredor.queryengine.queries.QueryState
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SegmentEventProcessorTest {
    /**
     * Main-thread queries are allowed because stored() reads rows with blockingGet on the test
     * thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), WelredorDb::class.java)
        .allowMainThreadQueries().build()
    private val session = BehaviorSubject.createDefault(UserIdAndSessionId("user-1", "session-1"))
    /**
     * Values sent before subscription are lost, which is why the test waits after starting
     * processing.
     */
    private val queryStates = PublishSubject.create<Pair<String, QueryStates>>()
    /**
     * Switched off during the test to send transitions to edge-only tracking instead of storage.
     */
    private val publish = MutableStateFlow(true)
    /**
     * Collects events passed to either edge-only method.
     */
    private val edgeOnly = mutableListOf<EventEntity>()

    private val processor = SegmentEventProcessor(
        db.eventDao(),
        object : SessionIdProvider {
            override fun sessionIdObservable(): Observable<UserIdAndSessionId> = session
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
        object : ShouldPublishTransitionEventsProvider {
            override val shouldPublishTransitionEvents: Flow<Boolean> = publish
        },
        object : EventAggregator {
            override val events: Observable<List<EventEntity>> = Observable.never()
            override val eventsFlow: Flow<List<EventEntity>> = emptyFlow()
            override fun trackEdgeOnlyEvent(eventEntity: EventEntity) { edgeOnly += eventEntity }
            override fun trackEdgeOnlyEvents(eventEntities: List<EventEntity>) { edgeOnly += eventEntities }
        },
        LogcatLogger(),
        Schedulers.trampoline()
    )

    private fun states(vararg results: Pair<String, Boolean>): QueryStates =
        QueryStateMap(results.associate { (id, result) -> id to QueryState("sum-$id", result = QueryResult(result), activations = emptyMap()) })

    /**
     * Events for user-1 only, the session's user.
     */
    private fun stored() = db.eventDao().eventsForUser("user-1").blockingGet()

    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) Thread.sleep(20)
    }

    @Test
    fun queryResultsBecomeSegmentEntriesAndExitsOfTheSessionsUser() {
        val segments = processor.segmentStateObservable().test()
        val running = processor.process(QueryStatesSource { queryStates }).subscribe()
        // Lets the subscription to the states subject take effect before the first emission.
        Thread.sleep(200)

        // Only 12 is true among the numeric ids, so one entry is stored; the non-numeric "x" adds
        // none.
        queryStates.onNext("user-1" to states("12" to true, "13" to false, "x" to true))
        await { stored().size == 1 }
        // A different user's states produce no events.
        queryStates.onNext("user-2" to states("12" to false))
        // 12 turns false and 13 turns true, which adds an exit for 12 and an entry for 13, three
        // rows in all.
        queryStates.onNext("user-1" to states("12" to false, "13" to true))
        await { stored().size == 3 }

        // Transitions that are not published reach the engine alone.
        publish.value = false
        // Gives the flow time to deliver false before the next states arrive.
        Thread.sleep(200)
        // 12 re-enters; with publishing off this entry goes to edge-only tracking, not storage.
        queryStates.onNext("user-1" to states("12" to true, "13" to true))
        await { edgeOnly.isNotEmpty() }
        running.dispose()

        val events = stored()
        assertEquals(listOf("SegmentEntry" to 12, "SegmentExit" to 12, "SegmentEntry" to 13),
            events.map { it.name to (it.properties["segment_number"] as Number).toInt() })
        assertTrue(events.all { it.userId == "user-1" && it.sessionId == "session-1" })
        assertEquals(listOf("SegmentEntry"), edgeOnly.map { it.name })
        // The last segment set holds both active ids.
        assertEquals(setOf("12", "13"), segments.values().last().second)
        // The first set came from the first states, where only 12 was true and "x" was not
        // counted.
        assertEquals(setOf("12"), segments.values().first().second)
    }
}
