/*
 * Stores a user id paired with an Int as typed JSON.
 */
package app.sdk.engine

import com.squareup.moshi.Types

internal object UserIdToMetricChanceKey : StorageKey<Pair<String, Int>>("userIdToMetricChance") {

    fun repository(factory: EngineImpl): StoredValue<Pair<String, Int>> {
        // javaObjectType gives Integer rather than int, because generic type arguments cannot be
        // primitive.
        val type = Types.newParameterizedType(Pair::class.java, String::class.java, Int::class.javaObjectType)
        return createTypedRepository(factory, type)
    }
}
