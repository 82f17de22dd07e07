/*
 * Runs batches of stored events through a reactive chain that pairs each batch with the latest
 * session id and maps it through SegmentLookupMapper into an EventBatch. It then tracks timing on
 * the engine scheduler and stamps every event on the IO scheduler. process wraps the source with
 * EventProcessorTransformer and feeds each output to an EventConsumer.
 */
package app.event.tracking

import app.engine.rx.SchedulerProvider
import app.engine.rx.SegmentsSource
import app.event.tracking.IsNotEmptyFunction.Companion.IS_NOT_EMPTY
import app.sdk.engine.log
import app.sdk.webview.MetricTracker
import com.welredor.android.common.moshi.DateAdapter
import com.welredor.android.engine.EngineEventTracker
import com.welredor.android.engine.model.Event
import com.welredor.android.event.db.model.EventEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function
import batch.EventBatch
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import app.sdk.logging.Logger

internal class EventProcessor(
    private val sessionIdProvider: SessionIdProvider,
    internal val metricTracker: MetricTracker,
    private val eventSource: Observable<List<EventEntity>>,
    private val logger: Logger
) {

    /**
     * Ids of events in flight. The final map step removes a batch's ids while synchronized on this
     * set, so every other access must lock the same object.
     */
    internal val eventIdsBeingProcessed = mutableSetOf<Long>()

    /**
     * A PublishSubject delivers only batches emitted after a subscriber attaches. It is exposed
     * below as a plain Observable, so outside code cannot emit.
     */
    internal val processedEventsPublisher = PublishSubject.create<List<EventEntity>>()
    val processedEvents: Observable<List<EventEntity>> = processedEventsPublisher

    /**
     * The Completable emits no items, because ignoreElements drops each batch once EventConsumer
     * has seen it. It ends or fails along with the composed stream.
     */
    internal fun process(
        engineEventTracker: EngineEventTracker,
        engineScheduler: SchedulerProvider,
        querySegmentsProvider: SegmentsSource
    ): Completable = eventSource
        .compose(
            EventProcessorTransformer(
                this,
                engineEventTracker,
                engineScheduler,
                querySegmentsProvider
            )
        ).doOnNext(
            EventConsumer(CoroutineUtils(this))
        ).ignoreElements()

    /**
     * withLatestFrom drops any batch that arrives before the session id observable first emits.
     * doOnNext then runs on the engine scheduler and the last map runs on IO.
     */
    internal fun Observable<List<EventEntity>>.processEvents(
        engineEventTracker: EngineEventTracker,
        engineScheduler: SchedulerProvider,
        querySegmentsProvider: SegmentsSource
    ): Observable<List<EventEntity>> = filter(IS_NOT_EMPTY::invoke)
        .map(NewEventsFilterFunction(this@EventProcessor))
        .log(logger, "Attempting to process events")
        .withLatestFrom(sessionIdProvider.sessionIdObservable())
        .flatMapSingle(SingleMapperAdapter(SegmentLookupMapper(querySegmentsProvider)))
        .observeOn(engineScheduler.engineScheduler())
        .doOnNext(
            HandlerConsumerAdapter(EventTimeTracker(this@EventProcessor, engineEventTracker))
        ).observeOn(Schedulers.io())
        .map(
            MappingFunction({ (events, sessionId, userId, queryResults): EventBatch ->
                synchronized(eventIdsBeingProcessed) {
                    // Event ids are removed under the same lock as every other
                    // access.
                    eventIdsBeingProcessed.removeAll(events.map { it.id })
                }

                // Builds a new list in which each event is copied with the batch's session id,
                // user id and segment results.
                events.map {
                    it.copy(
                        sessionId = sessionId,
                        userId = userId,
                        segments = queryResults
                    )
                }
            }, 0) as Function<EventBatch, List<EventEntity>>
        )

    /**
     * Formats the entity time through DateAdapter.toDateString and passes a possibly null
     * sessionId as given.
     */
    internal fun mapToEventWithSessionId(event: EventEntity, sessionId: String?): Event =
        Event(event.name, event.properties, DateAdapter.toDateString(event.time), sessionId, event.viewId)
}
