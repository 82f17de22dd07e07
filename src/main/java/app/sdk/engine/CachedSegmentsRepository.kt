/*
 * Stores a list of nullable integers under "cachedSegments", using boxed Integer in the Moshi type
 * because generic arguments must be objects.
 */
package app.sdk.engine

import com.squareup.moshi.Types

internal object CachedSegmentsRepository : StorageKey<List<Int?>>("cachedSegments") {
    fun repository(factory: EngineImpl): StoredValue<List<Int?>> {
        val type = Types.newParameterizedType(List::class.java, Int::class.javaObjectType)
        return typedRepository(factory, type)
    }
}
