/*
 * Stores a map from strings to optional integer lists under "cachedReactions", nesting a
 * List<Integer> Moshi type inside a Map type.
 */
package app.sdk.engine

import com.squareup.moshi.Types

internal object CachedReactionsRepository : StorageKey<Map<String, List<Int>?>>("cachedReactions") {
    fun repository(factory: EngineImpl): StoredValue<Map<String, List<Int>?>> {
        // javaObjectType gives java.lang.Integer, because a generic type argument cannot be
        // primitive int.
        val listType = Types.newParameterizedType(List::class.java, Int::class.javaObjectType)
        val mapType = Types.newParameterizedType(Map::class.java, String::class.java, listType)

        return typedRepository(factory, mapType)
    }
}
