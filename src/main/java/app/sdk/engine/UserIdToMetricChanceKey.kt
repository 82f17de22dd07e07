package app.sdk.engine

import com.squareup.moshi.Types

internal object UserIdToMetricChanceKey : StorageKey("userIdToMetricChance") {

    fun repository(factory: EngineImpl): Repository {
        // javaObjectType gives Integer, because a generic type argument cannot be primitive int.
        val type = Types.newParameterizedType(Pair::class.java, String::class.java, Int::class.javaObjectType)
        return createTypedRepository(factory, type)
    }
}
