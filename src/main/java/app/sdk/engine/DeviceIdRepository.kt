/*
 * Stores the "deviceId" string through a primitive repository built from the engine.
 */
package app.sdk.engine

internal object DeviceIdRepository : StorageKey<String?>("deviceId") {
    fun repository(factory: EngineImpl): StoredValue<String> {
        return primitiveRepository(factory)
    }
}
