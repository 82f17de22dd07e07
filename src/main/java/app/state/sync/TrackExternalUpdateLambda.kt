/*
 * Applies the state carried by a server response to the updater, timed under the updateExternal
 * metric.
 */
package app.state.sync

import app.engine.rx.EngineOperations
import com.welredor.android.metrics.Metrics
import com.welredor.android.state.api.model.StateResponse
import kotlinx.coroutines.CoroutineScope

internal class TrackExternalUpdateLambda(
    private val stateSync: QueryStateSynchronizer,
    private val updater: EngineOperations,
    private val response: StateResponse,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Only the updateExternalState call with response.state runs inside the lambda given to
     * trackTime.
     */
    override suspend operator fun invoke(scope: CoroutineScope) = stateSync.metricTracker.trackTime(
        { updater.updateExternalState(response.state) },
        Metrics::updateExternal
    )
}
