/*
 * Stores the "script" string through a primitive repository built from the engine.
 */
package app.sdk.engine

internal object ScriptRepository : StorageKey<String?>("script") {
    fun repository(factory: EngineImpl): StoredValue<String> {
        return primitiveRepository(factory)
    }
}
