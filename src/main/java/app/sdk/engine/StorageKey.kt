package app.sdk.engine

import java.lang.reflect.Type

/**
 * Sealed, so the set of storage keys is fixed at compile time.
 */
internal sealed class StorageKey(val key: String) {
    fun createRepository(factory: EngineImpl) = KeyValueStoredValue(key, StorageAdapter(factory = factory))

    fun createTypedRepository(factory: EngineImpl, type: Type) = KeyValueStoredValue(key, factory.adapter(type))
}
