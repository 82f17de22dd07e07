/*
 * Lets an event stream be passed to compose() while the real work is done by the processor's
 * processEvents extension. Each upstream stream of event-entity lists goes to processEvents
 * together with the tracker, scheduler and segments source captured at construction.
 */
package app.event.tracking

import app.engine.rx.SchedulerProvider
import app.engine.rx.SegmentsSource
import com.welredor.android.engine.EngineEventTracker
import com.welredor.android.event.db.model.EventEntity
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

internal class EventProcessorTransformer(
    private val processor: EventProcessor,
    private val engineEventTracker: EngineEventTracker,
    private val engineScheduler: SchedulerProvider,
    private val querySegmentsProvider: SegmentsSource,
) : ObservableTransformer<List<EventEntity>, List<EventEntity>> {
    override fun apply(upstream: Observable<List<EventEntity>>): ObservableSource<List<EventEntity>> {
        // with(processor) brings the member extension processEvents into scope.
        return with(processor) { upstream.processEvents(
            engineEventTracker,
            engineScheduler,
            querySegmentsProvider,
        ) }
    }
}
