/*
 * Receives fused location results and passes each one, wrapped, to the callback the owning wrapper
 * currently holds, ignoring it when none is set.
 */
package location.service

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

internal class LocationCallbackForwarder(private val owner: FusedLocationClientWrapper) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        super.onLocationResult(result)
        owner.locationCallback?.onLocationResult(LocationResultWrapper(result))
    }
}
