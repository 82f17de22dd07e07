/*
 * Persists the last sent state under "lastSentState" as raw JSON through the raw string methods of
 * factory.storage. The StoredValue flattens a PersistedState into ((userId, stateHash), query map)
 * for encoding. On read it rebuilds the PersistedState from that nested pair.
 */
package app.sdk.engine

import app.query.functions.QueryStates
import app.serialization.JsonCodec
import com.welredor.android.state.PersistedState
import com.welredor.queryengine.queries.QueryState
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.serializer

internal object LastSentStateRepository : StorageKey<PersistedState>("lastSentState") {
    /** ((userId, stateHash), query states), as JSON through kotlinx (the CRDT states have no Moshi adapter). */
    private val serializer = PairSerializer(
        PairSerializer(String.serializer(), Long.serializer()),
        MapSerializer(String.serializer(), QueryState.serializer())
    )

    fun repository(factory: EngineImpl): StoredValue<PersistedState> = object : StoredValue<PersistedState> {
        // Missing raw text yields null; in the destructured pair, user.first is the user id and
        // user.second is the state hash.
        override fun get(): PersistedState? = getRaw()?.let { JsonCodec.decodeFromString(serializer, it) }
            ?.let { (user, states) -> PersistedState(user.first, user.second, QueryStates.create(states)) }

        override fun store(value: PersistedState?) = factory.storage.storeRaw(key, value?.let {
            JsonCodec.encodeToString(serializer, (it.userId to it.stateHash) to it.queryStates.getQueries())
        })

        override fun getRaw(): String? = factory.storage.getRaw(key)
    }
}
