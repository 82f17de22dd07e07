/*
 * Builds a new RxEngineRepository on each call, from the device-id repository of the component's
 * adapter and RandomUuidFunction.
 */
package app.analytics

import app.engine.rx.RxEngineRepository
import app.sdk.engine.DeviceIdRepository
import app.sdk.engine.EngineImpl

internal class ConfigRepositoryFactory(private val sdk: SdkComponent) : () -> Any {

    override fun invoke(): Any {
        return RxEngineRepository(
            DeviceIdRepository.repository(sdk.lazyRepositoryAdapterFactory.value as EngineImpl),
            RandomUuidFunction
        )
    }
}
