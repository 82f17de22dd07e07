package app.sdk.engine

/**
 * The repository reads and writes raw strings under "stateSyncScript" through StorageAdapter.
 */
internal object StateSyncScriptKey : StorageKey("stateSyncScript") {
    fun repository(factory: EngineImpl): Repository = createRepository(factory)
}
