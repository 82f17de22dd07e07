/*
 * Stores a pair of strings under "externalQueryStates", passing typedRepository a Moshi
 * Pair<String, String> type.
 */
package app.sdk.engine

import com.squareup.moshi.Types

internal object ExternalQueryStatesRepository : StorageKey<Pair<String, String>>("externalQueryStates") {
    fun repository(factory: EngineImpl): StoredValue<Pair<String, String>> {
        val type = Types.newParameterizedType(
            Pair::class.java,
            String::class.java,
            String::class.java
        )
        return typedRepository(factory, type)
    }
}
