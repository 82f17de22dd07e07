/*
 * Builds provider location requests from raw values or from a model with optional fields, and
 * returns each wrapped in the untyped request spec.
 */
package location.service

import com.google.android.gms.location.LocationRequest
import locationapi.LocationRequestModel
import locationapi.LocationRequestSpec

object LocationRequestFactory {

    /**
     * Continuous-updates request, where interval and fastestInterval are in milliseconds and
     * smallestDisplacement is in metres, as the provider defines them.
     */
    fun create(interval: Long, fastestInterval: Long, smallestDisplacement: Float, priority: Int): LocationRequestSpec {
        val request = LocationRequest.create().apply {
            this.interval = interval
            this.fastestInterval = fastestInterval
            this.smallestDisplacement = smallestDisplacement
            this.priority = priority
        }
        return LocationRequestWrapper(request)
    }

    /**
     * Request limited to numUpdates deliveries, with every other field left at the provider
     * defaults.
     */
    fun create(numUpdates: Int, priority: Int): LocationRequestSpec {
        val request = LocationRequest.create().apply {
            this.numUpdates = numUpdates
            this.priority = priority
        }
        return LocationRequestWrapper(request)
    }

    fun create(model: LocationRequestModel): LocationRequestSpec {
        val request = LocationRequest.create().apply {
            // A null model field leaves that setting at the provider default, so only the fields
            // that are present override it.
            model.interval?.let { interval = it.toLong() }
            model.fastestInterval?.let { fastestInterval = it.toLong() }
            model.smallestDisplacement?.let { smallestDisplacement = it.toFloat() }
            model.priority?.let { priority = it.toInt() }
        }
        return LocationRequestWrapper(request)
    }
}
