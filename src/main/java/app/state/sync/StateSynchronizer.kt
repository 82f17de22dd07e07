package app.state.sync

import app.engine.rx.EngineOperations
import app.engine.rx.QueryStatesSource
import app.engine.rx.SchedulerProvider
import io.reactivex.Completable

/** Keeps the engine's query states in step with the API while subscribed. */
internal interface StateSynchronizer {
    fun synchronise(
        stateSyncEngine: EngineOperations,
        queryStateProvider: QueryStatesSource,
        engineScheduler: SchedulerProvider
    ): Completable
}
