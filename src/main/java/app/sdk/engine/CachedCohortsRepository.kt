/*
 * Stores a list of strings under "cachedCohorts", describing List<String> to typedRepository as a
 * Moshi parameterized type.
 */
package app.sdk.engine

import com.squareup.moshi.Types

internal object CachedCohortsRepository : StorageKey<List<String>>("cachedCohorts") {
    fun repository(factory: EngineImpl): StoredValue<List<String>> {
        val type = Types.newParameterizedType(List::class.java, String::class.java)
        return typedRepository(factory, type)
    }
}
