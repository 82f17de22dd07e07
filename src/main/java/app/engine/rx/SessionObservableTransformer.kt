/*
 * Turns each EngineApi from upstream into its EventBatch through SessionEngineLambda kind 0;
 * flatMapSingle lets several run concurrently, merging results as they complete.
 */
package app.engine.rx

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import state.EventBatch

internal class SessionObservableTransformer(
    val processor: StateSyncEngine,
) : ObservableTransformer<EngineApi, EventBatch> {
    override fun apply(upstream: Observable<EngineApi>): ObservableSource<EventBatch> =
        upstream.flatMapSingle(FunctionAdapter2(SessionEngineLambda(processor, 0), 0))
}
