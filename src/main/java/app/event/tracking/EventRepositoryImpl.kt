/*
 * Exposes one stream of event lists from two sources. The first is database batches, fetched when
 * the DAO reports unprocessed events. The second is lists pushed directly through the
 * trackEdgeOnly methods. Every list from either source is reported to the debug recorder before
 * subscribers see it. `eventsFlow` is the same stream adapted to a coroutine Flow.
 */
package app.event.tracking

import app.identity.DebugActionRecorder
import app.event.db.EventDao
import com.welredor.android.event.db.model.EventEntity
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

internal class EventRepositoryImpl(
    private val eventDao: EventDao,
    internal val debugActionRecorder: DebugActionRecorder,
    private val coroutineScope: CoroutineScope
) : EventAggregator {
    /**
     * A PublishSubject does not replay, so a list pushed while nothing subscribes to `events`
     * reaches no one.
     */
    private val eventsSubject = PublishSubject.create<List<EventEntity>>()

    override val events: Observable<List<EventEntity>>
    override val eventsFlow: Flow<List<EventEntity>>

    init {
        // The 500 ms debounce collapses bursts of "has unprocessed" signals into one. Only true
        // signals pass, and each one runs modifyWithReceivedState to load a batch.
        events = eventDao
            .hasUnprocessedEvents()
            .debounce(500, TimeUnit.MILLISECONDS, Schedulers.computation())
            .filter { isEnabled -> isEnabled }
            .flatMapSingle {
                eventDao.modifyWithReceivedState()
            }
            .toObservable()
            .mergeWith(eventsSubject)
            .doOnNext {
                debugActionRecorder.eventPersistedToDisk(it)
            }

        // Each Flow collection subscribes to `events` separately, so it builds its own DAO
        // pipeline.
        eventsFlow = events.asFlow()
    }

    override fun trackEdgeOnlyEvent(eventEntity: EventEntity) {
        eventsSubject.onNext(listOf(eventEntity))
    }

    override fun trackEdgeOnlyEvents(eventEntities: List<EventEntity>) {
        eventsSubject.onNext(eventEntities)
    }
}
