/*
 * Calls the state API once with a StateBody built from the persisted state, the device id and a
 * token, and wraps the response in Some.
 */
package app.state.sync

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.welredor.android.state.PersistedState
import com.welredor.android.state.api.model.StateBody
import com.welredor.android.state.api.model.StateResponse
import java.io.EOFException

/**
 * There is no retry here, and callers such as RetrySynchroniseLambda add it by wrapping this
 * lambda.
 */
internal class SynchroniseStateLambda(
    private val stateSync: QueryStateSynchronizer,
    private val state: PersistedState,
    private val token: String,
    private val forceSync: Boolean
) : suspend () -> Option<StateResponse> {

    /**
     * Wraps the QueryStateApi.synchroniseState() method to emit None when
     *  it throws an EOFException
     */
    override suspend operator fun invoke(): Option<StateResponse> = try {
        // The body fields are passed in this order: session id, device id, token, offset.
        Some(
            stateSync.queryStateApi.synchroniseState(
                StateBody(
                    state.sessionId,
                    stateSync.deviceIdProvider.getDeviceId(),
                    token,
                    state.offset
                ),
                forceSync
            )
        )
    } catch (e: EOFException) {
        // Only EOFException becomes None, and any other exception from synchroniseState or
        // getDeviceId propagates to the caller.
        None
    }
}
