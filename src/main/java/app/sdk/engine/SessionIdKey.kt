/*
 * Storage key for the session id, kept as a raw string.
 */
package app.sdk.engine

internal object SessionIdKey : StorageKey<String>("sessionId") {
    fun repository(factory: EngineImpl): StoredValue<String> = createRepository(factory)
}
