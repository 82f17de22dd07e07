/*
 * Stores a user id paired with an optional map of EventSyncQueryState values under "queryStates".
 */
package app.sdk.engine

import com.welredor.android.engine.model.QueryState
import com.squareup.moshi.Types

internal object QueryStatesRepository : StorageKey<Pair<String, Map<String, QueryState.EventSyncQueryState>?>?>("queryStates") {
    fun repository(factory: EngineImpl): StoredValue<Pair<String, Map<String, QueryState.EventSyncQueryState>?>?> {
        val valueType = Types.newParameterizedType(Map::class.java, String::class.java, QueryState.EventSyncQueryState::class.java)
        // The map type is nested inside the Pair type, so typedRepository receives Pair<String,
        // Map<String, EventSyncQueryState>>.
        val keyValueType = Types.newParameterizedType(Pair::class.java, String::class.java, valueType)
        return typedRepository(factory, keyValueType)
    }
}
