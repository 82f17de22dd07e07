/*
 * Stores the "lastActivityTimestamp" Long through a primitive repository built from the engine.
 */
package app.sdk.engine

internal object LastActivityTimestampRepository : StorageKey<Long>("lastActivityTimestamp") {
    fun repository(factory: EngineImpl): StoredValue<Long> {
        return primitiveRepository(factory)
    }
}
