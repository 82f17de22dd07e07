/*
 * Stores a nullable pair of strings under "migratedLegacyQueryStates", described to
 * typedRepository as a Moshi Pair<String, String> type.
 */
package app.sdk.engine

import com.squareup.moshi.Types

internal object MigratedLegacyQueryStatesRepository : StorageKey<Pair<String, String>?>("migratedLegacyQueryStates") {
    fun repository(factory: EngineImpl): StoredValue<Pair<String, String>?> {
        val type = Types.newParameterizedType(
            Pair::class.java,
            String::class.java,
            String::class.java
        )
        return typedRepository(factory, type)
    }
}
