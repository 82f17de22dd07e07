/*
 * A function selected by kind. kind 0 builds the engine's alias-driven sync pipeline as a
 * Completable, and other kinds remove a frame callback from the shared choreographer.
 */
package app.engine.rx

import app.ui.ChoreographerHolder
import app.ui.FrameCallbackAdapter
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

internal class StateTriggerFunction(
    private val source: Any,
    private val kind: Int
) : (Any) -> Any {

    override fun invoke(notifyListeners: Any): Any {
        return when (kind) {
            0 -> {
                val engine = source as StateSyncEngine
                val event = engine.segmentsSource.publishAliases().toObservable()
                // Each timer fires once after one second, so the delayed alias work joins the
                // immediately published aliases in one merged stream.
                val after = Single.timer(1L, TimeUnit.SECONDS).flatMap(AliasFlatMapper(engine, 0)).toObservable()
                val merged = Observable.merge(event, after, Single.timer(1L, TimeUnit.SECONDS).flatMapCompletable(ProcessAliasesMapper(engine, 0)).toObservable())
                val session = merged
                    .doOnNext(ChangeDetectorAdapter(engine, 0))
                    .compose(SessionObservableTransformer(engine))
                val mapped = session.doOnNext(ProcessLambdaAdapter(engine, 0))
                val mapper = DisposableStateFunction(engine)
                // flatMapCompletable subscribes one DisposableStateFunction Completable per
                // emission, which may overlap. The result completes only after the upstream and
                // every inner Completable finish.
                mapped.flatMapCompletable(ResponseHandlerAdapter(mapper, 0))
            }
            else -> {
                ChoreographerHolder.choreographer.removeFrameCallback(source as FrameCallbackAdapter)
                Unit
            }
        }
    }
}
