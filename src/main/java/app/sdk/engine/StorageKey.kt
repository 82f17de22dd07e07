package app.sdk.engine

import java.lang.reflect.Type

/**
 * Sealed, so the set of storage keys is fixed at compile time. T is the type of the value stored
 * under [key].
 */
internal sealed class StorageKey<T>(val key: String) {
    fun createRepository(factory: EngineImpl) = KeyValueStoredValue(key, StorageAdapter(factory = factory))

    fun createTypedRepository(factory: EngineImpl, type: Type) = KeyValueStoredValue(key, factory.adapter<T>(type))

    /** The value kept as JSON of [type]. */
    fun typedRepository(factory: EngineImpl, type: Type): StoredValue<T> = createTypedRepository(factory, type)

    /** The value kept as the JSON of a string or number. */
    inline fun <reified V : Any> primitiveRepository(factory: EngineImpl): StoredValue<V> =
        KeyValueStoredValue(key, factory.adapter(V::class.javaObjectType))
}
