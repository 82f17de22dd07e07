/*
 * Computes a delta string from the given state data and persisted state via DispatchLambda, times
 * it under the calculateDelta metric, and emits the result once.
 */
package app.state.sync

import app.analytics.DispatchLambda
import app.engine.rx.EngineOperations
import app.query.functions.InternalStateMap
import com.welredor.android.metrics.Metrics
import com.welredor.android.state.PersistedState
import kotlinx.coroutines.flow.FlowCollector

/**
 * DispatchLambda receives the updater, the constant 1, the state data and the persisted state, and
 * the emitted value is whatever metricTracker.trackTime returns for it.
 */
internal class TrackDeltaLambda(
    private val stateSync: QueryStateSynchronizer,
    private val updater: EngineOperations,
    private val stateData: InternalStateMap,
    private val state: PersistedState
) : suspend (FlowCollector<String>) -> Unit {

    /**
     * Tracks the time taken to calculate the delta from a state object.
     */
    override suspend operator fun invoke(emitter: FlowCollector<String>) = emitter.emit(
        stateSync.metricTracker.trackTime(
            DispatchLambda(
                updater,
                1,
                stateData,
                state
            ), Metrics::calculateDelta
        )
    )
}
