/*
 * Turns a delta string and its paired int value into the flow from stateSync.sendStateDeltaToApi,
 * keeping only the first element of each emitted pair.
 */
package app.state.sync

import arrow.core.Option
import com.welredor.android.state.PersistedState
import com.welredor.android.state.api.model.StateResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.jvm.internal.Ref

/**
 * elapsed is read through its element on every invocation, so changes made to this shared LongRef
 * between calls reach later sends.
 */
internal class SendDeltaLambda(
    private val stateSync: QueryStateSynchronizer,
    private val state: PersistedState,
    private val elapsed: Ref.LongRef,
    private val forceSync: Boolean
) : suspend (Pair<String, Int>) -> Flow<Option<StateResponse>> {

    /**
     * Takes a delta string and sends it to the API
     */
    override suspend operator fun invoke(pair: Pair<String, Int>) =
        stateSync.sendStateDeltaToApi(pair.first, state, pair.second, elapsed.element, forceSync).map { it.first }
}
