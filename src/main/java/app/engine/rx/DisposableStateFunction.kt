/*
 * Turns one event batch into a lazily built Completable that syncs engine state.
 */
package app.engine.rx

import app.functional.EventBatch
import io.reactivex.Completable

internal class DisposableStateFunction(private val owner: StateSyncEngine) : (EventBatch) -> Completable {

    override fun invoke(eventBatch: EventBatch): Completable {
        // The batch is destructured by position, so the component order of EventBatch matters.
        val (eventProcessor, tpd, lookalikes, lambdas) = eventBatch
        // defer builds the sync work only on subscription. Disposal runs EngineDisposeAction, and
        // unsubscription happens on the engine scheduler.
        return Completable
            .defer(EngineSyncCallable(owner, eventProcessor, tpd, lookalikes, lambdas))
            .doOnDispose(EngineDisposeAction(eventProcessor, owner))
            .unsubscribeOn(owner.engineScheduler)
    }
}
