/*
 * Persists one user's query states under "internalQueryStates" as raw JSON rather than through
 * typedRepository. The returned StoredValue encodes the (userId, states) pair with the kotlinx
 * serializer on store and decodes it on get. Both paths go through the raw string methods of
 * factory.storage.
 */
package app.sdk.engine

import app.query.functions.QueryStates
import app.serialization.JsonCodec
import com.welredor.queryengine.queries.QueryState
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.serializer

internal object InternalQueryStatesRepository :
    StorageKey<Pair<String, QueryStates>>("internalQueryStates") {
    /** The user's query states, kept as JSON through kotlinx (their CRDT states have no Moshi adapter). */
    private val serializer = PairSerializer(String.serializer(), MapSerializer(String.serializer(), QueryState.serializer()))

    fun repository(factory: EngineImpl): StoredValue<Pair<String, QueryStates>> = object : StoredValue<Pair<String, QueryStates>> {
        // Missing raw text gives null; otherwise the decoded map is wrapped with
        // QueryStates.create, which mirrors store's use of getQueries.
        override fun get(): Pair<String, QueryStates>? =
            getRaw()?.let { JsonCodec.decodeFromString(serializer, it) }?.let { (userId, states) -> userId to QueryStates.create(states) }

        override fun store(value: Pair<String, QueryStates>?) =
            factory.storage.storeRaw(key, value?.let { (userId, states) -> JsonCodec.encodeToString(serializer, userId to states.getQueries()) })

        override fun getRaw(): String? = factory.storage.getRaw(key)
    }
}
