package app.event.tracking

import app.engine.rx.SchedulerProvider
import app.engine.rx.SegmentsSource
import com.welredor.android.engine.EngineEventTracker
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

internal class EventProcessorTransformer(
    private val processor: EventProcessor,
    private val engineEventTracker: EngineEventTracker,
    private val engineScheduler: SchedulerProvider,
    private val querySegmentsProvider: SegmentsSource,
) : ObservableTransformer<Any?, Any?> {
    /**
     * Hands the whole upstream to processEvents together with the tracker, scheduler and segment
     * source given here.
     */
    override fun apply(upstream: Observable<Any?>): ObservableSource<Any?> {
        return processor.processEvents(
            upstream,
            engineEventTracker,
            engineScheduler,
            querySegmentsProvider,
        )
    }
}
