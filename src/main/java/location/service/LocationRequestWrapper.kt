/*
 * Holds a provider request behind the spec interface, which exposes it only untyped as request.
 */
package location.service

import locationapi.LocationRequestSpec

internal class LocationRequestWrapper(private val delegate: Any) : LocationRequestSpec {
    companion object {
        const val PRIORITY_BALANCED_POWER_ACCURACY = 102
    }

    override val request: Any
        get() = delegate
}
