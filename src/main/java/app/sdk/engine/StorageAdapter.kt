/*
 * Exposes the engine's storage as a ConfigStorage of strings. Both get and getRaw read the same
 * raw value.
 */
package app.sdk.engine

internal class StorageAdapter(private val factory: EngineImpl) : ConfigStorage<String> {

    override fun getRaw(key: String) = factory.storage.getRaw(key)

    override fun get(key: String) = factory.storage.getRaw(key)

    override fun store(key: String, value: String?) {

        factory.storage.storeRaw(key, value)

    }
}
