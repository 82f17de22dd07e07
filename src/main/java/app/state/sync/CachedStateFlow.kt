package app.state.sync

import app.query.functions.InternalStateMap
import app.query.functions.QueryStateMap
import arrow.core.toOption
import com.welredor.android.state.PersistedState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns upstream (session id, state) pairs into triples of state, last persisted state and the
 * anonymity flag; the third upstream value is dropped.
 */
internal class CachedStateFlow(
    private val upstream: Flow<Triple<Pair<String, InternalStateMap>, Boolean, *>>,
    private val stateSync: QueryStateSynchronizer
) : Flow<Triple<InternalStateMap, PersistedState, Boolean>> {

    override suspend fun collect(collector: FlowCollector<Triple<InternalStateMap, PersistedState, Boolean>>) =
        upstream.collect(CachedStateCollector(collector, stateSync))

    internal class CachedStateCollector(
        private val collector: FlowCollector<Triple<InternalStateMap, PersistedState, Boolean>>,
        private val stateSync: QueryStateSynchronizer
    ) : FlowCollector<Triple<Pair<String, InternalStateMap>, Boolean, *>> {
        /**
         * Pairs the state with the last persisted state of the same user (the first value of the pair),
         * or with an empty one when there is none.
         */
        override suspend fun emit(value: Triple<Pair<String, InternalStateMap>, Boolean, *>) {
            val (sessionAndState, isAnonymous) = value
            val (sessionId, stateData) = sessionAndState
            // A persisted state of another user is discarded, so a new user is paired with
            // a fresh PersistedState holding 0L and an empty map.
            val lastSentState = stateSync.lastSentStateRepository.get().toOption()
                .filter { it.userId == sessionId }
                .fold({ PersistedState(sessionId, 0L, QueryStateMap(emptyMap())) }, { it })
            collector.emit(
                Triple(
                    stateData,
                    lastSentState,
                    isAnonymous
                )
            )
        }
    }
}
