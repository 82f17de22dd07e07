/*
 * Storage key for the state sync script, kept as a raw string.
 */
package app.sdk.engine

internal object StateSyncScriptKey : StorageKey<String>("stateSyncScript") {
    fun repository(factory: EngineImpl): StoredValue<String> = createRepository(factory)
}
