/*
 * Sends per-user query state deltas to the api and records what it returns. synchronise combines
 * query states with configuration, flags user changes through ChangedStateFlow and debounces. For
 * each value it then computes a delta against the last persisted state on the engine scheduler,
 * sends it through sendStateDeltaToApi and stores the outcome in handleStateResponse.
 * lastSentTimestamp and lastValueSent are created fresh on each synchronise call.
 */
package app.state.sync

import app.engine.rx.DeviceIdProvider
import app.engine.rx.EngineOperations
import app.engine.rx.QueryStatesSource
import app.engine.rx.SchedulerProvider
import app.query.functions.QueryStateMap
import app.query.functions.QueryStates
import app.sdk.core.ConfigProvider
import app.sdk.engine.StoredValue
import app.sdk.network.NetworkErrorHandler
import app.sdk.webview.MetricTracker
import com.welredor.android.state.PersistedState
import com.welredor.android.state.api.QueryStateApi
import com.welredor.android.state.api.model.StateResponse
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import io.reactivex.Completable
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

internal class QueryStateSynchronizer(
    internal val lastSentStateRepository: StoredValue<PersistedState>,
    private val externalStateRepository: StoredValue<Pair<String, String>>,
    internal val deviceIdProvider: DeviceIdProvider,
    private val configProvider: ConfigProvider,
    private val api: QueryStateApi,
    internal val networkErrorHandler: NetworkErrorHandler,
    internal val metricTracker: MetricTracker,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val currentTimeFunction: () -> Long
) : StateSynchronizer {

    override fun synchronise(
        stateSyncEngine: EngineOperations,
        queryStateProvider: QueryStatesSource,
        engineScheduler: SchedulerProvider
    ): Completable {
        // Time of the last state sent to the api.
        val lastSentTimestamp = AtomicLong(0L)
        // Holds the last user id seen so that a change of user can be detected
        val lastValueSent: AtomicReference<String?> = AtomicReference()

        // with brings networkErrorHandler's members, such as catchAndLogError, into scope; the
        // trailing onErrorComplete turns any error that still reaches the Completable into
        // completion.
        return with(networkErrorHandler) {
            // Each value pairs (userId, states) with the configured debounce seconds.
            // ChangedStateFlow replaces the seconds with 0 when the user id differs from the
            // previous one, so with a setting of 5 a same-user update waits for 5000 ms of quiet
            // while a user switch passes at once. The map uses the stored PersistedState only if
            // it has this user id, else an empty one with hash 0, and passes the user-change flag
            // on as the reset flag.
            queryStateProvider.queryStatesObservable
                .asFlow()
                .combine(configProvider.configurationFlow) { userQueryStates, configuration ->
                    userQueryStates to configuration.stateSyncDebounceInSeconds
                }
                .let { ChangedStateFlow(it, lastValueSent) }
                .debounce { (_, _, debounceSeconds) -> debounceSeconds.toLong() * 1000 }
                .map { (userQueryStates, isUserChanged, _) ->
                    Triple(
                        userQueryStates.second,
                        lastSentStateRepository.get()?.takeIf { it.userId == userQueryStates.first } ?: PersistedState(userQueryStates.first, 0L, QueryStateMap(emptyMap())),
                        isUserChanged
                    )
                }
                .flatMapMerge { (queryStates, persistedState, resetQueryState) ->
                    flow {
                        // calculateDelta yields the delta between the new and persisted states as
                        // a string and runs on the engine scheduler through the flowOn below.
                        // Because the result is combined with configurationFlow, each later
                        // configuration emission sends the same delta again. flatMapMerge lets
                        // work for successive values overlap.
                        emit(stateSyncEngine.calculateDelta(queryStates, persistedState.queryStates))
                    }
                        .flowOn(engineScheduler.engineScheduler().asCoroutineDispatcher())
                        .combine(configProvider.configurationFlow) { serialisedQueryStates, configuration ->
                            serialisedQueryStates to configuration
                        }
                        .flatMapMerge { (serialisedQueryStates, config) ->
                            sendStateDeltaToApi(
                                serialisedQueryStates = serialisedQueryStates,
                                persistedState = persistedState,
                                sendTimeout = config.thirdPartySettings.minimiseSendsPeriodSeconds,
                                lastTimestamp = lastSentTimestamp.get(),
                                isReset = resetQueryState
                            )
                        }
                        .map { (response, timestamp) ->
                            lastSentTimestamp.set(timestamp)
                            // The timestamp is updated even when nothing was sent (None), so the
                            // send period keeps being tracked.
                            handleStateResponse(
                                response = response,
                                persistedState = persistedState,
                                queryStates = queryStates,
                                stateSyncEngine = stateSyncEngine,
                                engineScheduler = engineScheduler
                            )
                        }
                        .flowOn(coroutineDispatcher)
                        .catchAndLogError(Unit, true) { "Error synchronising query states" }
                }
                .asObservable(coroutineDispatcher)
                .ignoreElements()
                .onErrorComplete()
        }
    }

    /**
     * Builds the request flow and the timestamp to remember. The api is called only when the flow
     * is collected.
     */
    internal fun sendStateDeltaToApi(
        serialisedQueryStates: String,
        persistedState: PersistedState,
        sendTimeout: Int,
        lastTimestamp: Long,
        isReset: Boolean
    ): Flow<Pair<Option<StateResponse>, Long>> {
        // Example: lastTimestamp 10000 with sendTimeout 30 gives 40000; at current 25000 the
        // result stays 10000, at 50000 it becomes 50000. sendTimeout * 1000L is computed as a
        // Long. The send itself is decided only by the check below, not by this period.
        val current = currentTimeFunction()
        // The last timestamp is kept until the send period has elapsed
        val finalTimestamp = (lastTimestamp + sendTimeout * 1000L).let {
            if (it > current) lastTimestamp else current
        }

        // An empty state is only sent when resetting
        val response: Flow<Option<StateResponse>> = when {
            // An unchanged delta serialises to "{}" and is skipped unless isReset is set, which
            // happens when the user changed.
            isReset || serialisedQueryStates != "{}" ->
                flow {
                    emit(
                        Some(
                            api.synchroniseQueryState(
                                persistedState.userId,
                                persistedState.stateHash,
                                serialisedQueryStates.toRequestBody(JSON),
                                isReset
                            )
                        )
                    )
                }
            else -> flowOf(None)
        }

        // finalTimestamp is computed at call time, before the request; flowOn moves only the api
        // call onto coroutineDispatcher.
        return response.map { it to finalTimestamp }.flowOn(coroutineDispatcher)
    }

    /**
     * Stores the states just computed under the current user, so the next delta is taken against
     * them.
     */
    private suspend fun handleStateResponse(
        response: Option<StateResponse>,
        persistedState: PersistedState,
        queryStates: QueryStates,
        stateSyncEngine: EngineOperations,
        engineScheduler: SchedulerProvider
    ) {
        // With None the previous stateHash is kept. With Some the hash returned by the api
        // replaces it. Both record the new queryStates.
        when (response) {
            is None -> lastSentStateRepository.store(
                PersistedState(persistedState.userId, persistedState.stateHash, queryStates)
            )
            is Some -> {
                val stateResponse = response.value
                // The new hash is stored before updateExternalState runs, so it stays stored even
                // if that update throws.
                lastSentStateRepository.store(
                    PersistedState(persistedState.userId, stateResponse.stateHash, queryStates)
                )
                // The external state from the response is applied on the engine scheduler, and the
                // result is stored keyed by the user id.
                val externalState = withContext(engineScheduler.engineScheduler().asCoroutineDispatcher()) {
                    stateSyncEngine.updateExternalState(stateResponse.state, false, persistedState.userId, deviceIdProvider.deviceId)
                }
                externalStateRepository.store(persistedState.userId to externalState)
            }
        }
    }

    private companion object {
        /**
         * Media type of the request body built from the serialised delta in sendStateDeltaToApi.
         */
        val JSON = "application/json".toMediaType()
    }
}
