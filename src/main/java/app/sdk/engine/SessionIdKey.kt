package app.sdk.engine

/**
 * The repository reads and writes raw strings under "sessionId" through StorageAdapter.
 */
internal object SessionIdKey : StorageKey("sessionId") {
    fun repository(factory: EngineImpl): Repository = createRepository(factory)
}
