/*
 * Holds two mappers: one looks up cohorts for a method through a component's triggers provider,
 * the other adds the device id to string pairs.
 */
package app.analytics

import app.identity.IdentifierPublisher
import com.welredor.android.internal.Method

internal class CohortsMapper(private val method: Method<Any?>) {
    operator fun invoke(component: SdkComponent) =
        component.triggersProviderImpl.cohorts(method)
}

// Appends the current device id to the pair
internal class DeviceIdTripleMapper(private val publisher: IdentifierPublisher) {
    /**
     * Reads the device id on every call, so each triple carries the id current at mapping time.
     */
    operator fun invoke(pair: Pair<String, String>) =
        pair.let { (first, second) ->
            Triple(first, second, publisher.deviceIdProvider.deviceId)
        }
}
