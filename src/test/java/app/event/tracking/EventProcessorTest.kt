/*
 * Checks that EventProcessor hands stored event batches to the engine and sends them back with the
 * session and segments filled in. Batches come from a subject that stands in for stored events.
 * Session and segments come from behavior subjects, and processing waits until segments for the
 * session's user exist. The engine records each batch it receives, and processedEvents is watched
 * for the enriched entities.
 */
package app.event.tracking

import app.engine.rx.SchedulerProvider
import app.engine.rx.SegmentsSource
import app.sdk.logging.LogcatLogger
import app.sdk.webview.MetricCounter
import com.welredor.android.engine.EngineEventTracker
import com.welredor.android.engine.model.Event
import com.welredor.android.event.db.model.EventEntity
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class EventProcessorTest {
    private val stored = PublishSubject.create<List<EventEntity>>()
    private val session = BehaviorSubject.createDefault(UserIdAndSessionId("user-1", "session-1"))
    /**
     * No initial value, so processing waits until the test publishes segments.
     */
    private val segments = BehaviorSubject.create<Pair<String, List<String>>>()
    private val metrics = MetricCounter()
    private val processor = EventProcessor(
        object : SessionIdProvider {
            override fun sessionIdObservable(): Observable<UserIdAndSessionId> = session
        },
        metrics,
        stored,
        LogcatLogger()
    )
    /**
     * Written by the engine on the single scheduler's thread and read by the test thread.
     */
    private val engineBatches = CopyOnWriteArrayList<List<Event>>()
    private val engine = object : EngineEventTracker {
        override fun processEvents(events: List<Event>) {
            engineBatches.add(events)
        }
    }
    private val scheduler = SchedulerProvider { Schedulers.single() }
    private val segmentsSource = SegmentsSource { segments }

    /**
     * The event's time is id seconds after the epoch and its view id is "view-1".
     */
    private fun event(id: Long, name: String) =
        EventEntity(id, null, name, Date(1_000L * id), null, "view-1", emptyList(), mapOf("n" to id.toString()))

    @Test
    fun storedEventsReachTheEngineOnceAndComeBackWithTheSessionUserAndSegments() {
        val processed = processor.processedEvents.test()
        val running = processor.process(engine, scheduler, segmentsSource).subscribe()

        // Batches wait for the segments of the session's user; another user's do not count. An
        // event already in a batch being processed is not handed on again, and empty lists are dropped.
        stored.onNext(listOf(event(1, "ArticleRead"), event(2, "Pageview")))
        stored.onNext(emptyList())
        stored.onNext(listOf(event(2, "Pageview"), event(3, "VideoView")))
        segments.onNext("user-2" to listOf("9"))
        // Gives any wrongly released batch time to reach the engine before the check.
        Thread.sleep(200)
        assertTrue(engineBatches.isEmpty())
        segments.onNext("user-1" to listOf("3", "5"))
        // Waits for two processed emissions for up to 10 seconds.
        processed.awaitCount(2, {}, 10_000)
        running.dispose()

        // The empty list produced no batch, and event 2 in the third list was already handed on,
        // so only VideoView remains.
        assertEquals(listOf(listOf("ArticleRead", "Pageview"), listOf("VideoView")), engineBatches.map { batch -> batch.map { it.name } })
        assertEquals("session-1", engineBatches[0][0].sessionId)
        assertEquals("view-1", engineBatches[0][0].viewId)
        val first = processed.values()[0]
        assertEquals(listOf(1L, 2L), first.map { it.id })
        // Every entity from the first batch comes back with user-1, session-1 and segments 3 and
        // 5.
        assertTrue(first.all { it.sessionId == "session-1" && it.userId == "user-1" && it.segments == listOf("3", "5") })
        assertEquals(listOf(3L), processed.values()[1].map { it.id })
    }
}
