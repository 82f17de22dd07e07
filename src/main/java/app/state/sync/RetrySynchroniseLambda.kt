/*
 * Emits one result of a state synchronisation into a flow collector. The SynchroniseStateLambda
 * built from the held state, session id and force flag is handed to the network error handler's
 * retryWhenConnected, and whatever that returns is emitted.
 */
package app.state.sync

import arrow.core.Option
import com.welredor.android.state.PersistedState
import com.welredor.android.state.api.model.StateResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * The sessionId field is passed on as the token argument of SynchroniseStateLambda, and each
 * invocation emits exactly once.
 */
internal class RetrySynchroniseLambda(
    private val stateSync: QueryStateSynchronizer,
    private val state: PersistedState,
    private val sessionId: String,
    private val forceSync: Boolean
) : suspend (FlowCollector<Option<StateResponse>>) -> Unit {

    /**
     * Retries the synchroniseState() call when the network is connected and emits the result
     */
    override suspend operator fun invoke(emitter: FlowCollector<Option<StateResponse>>) = emitter.emit(
        stateSync.networkErrorHandler.retryWhenConnected(
            SynchroniseStateLambda(
                stateSync,
                state,
                sessionId,
                forceSync
            )
        )
    )
}
