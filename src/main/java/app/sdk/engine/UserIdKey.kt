/*
 * Storage key for the user id, kept as a raw string.
 */
package app.sdk.engine

internal object UserIdKey : StorageKey<String>("userId") {
    fun repository(factory: EngineImpl): StoredValue<String> = createRepository(factory)
}
