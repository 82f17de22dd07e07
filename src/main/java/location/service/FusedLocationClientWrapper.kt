/*
 * Adapts a fused location provider client to the app's location client interface; the client is
 * held untyped and cast on each call. One-shot last-location requests report through the two
 * listener adapters into the caller's callback pair. Continuous updates go through one forwarder
 * that reads the callback stored in locationCallback, so requesting sets that field before
 * registering, and removing clears it.
 */
package location.service

import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import locationapi.LocationClient
import locationapi.LocationRequestSpec
import locationapi.LocationResultCallback

internal class FusedLocationClientWrapper(private val delegate: Any) : LocationClient {
    /**
     * Read by the forwarder on every result, and results are ignored while this is null.
     */
    internal var locationCallback: LocationResultCallback? = null
    private val locationCallbackAdapter = LocationCallbackForwarder(owner = this)

    @Suppress("MissingPermission")
    override fun lastLocation(callback: (Location?, Throwable?) -> Unit) {
        val delegate = delegate as FusedLocationProviderClient
        delegate.lastLocation
            .addOnFailureListener(FailureListenerAdapter(callback))
            .addOnSuccessListener(LastLocationSuccessListener(callback)::invoke)
    }

    override fun removeLocationUpdates(locationCallback: LocationResultCallback) {
        this.locationCallback = null
        delegate.let { it as FusedLocationProviderClient }
            .removeLocationUpdates(locationCallbackAdapter)
    }

    @Suppress("MissingPermission")
    override fun requestLocationUpdates(
        locationRequest: LocationRequestSpec,
        locationCallback: LocationResultCallback,
        looper: Looper?
    ) {
        this.locationCallback = locationCallback
        val delegate = delegate as FusedLocationProviderClient
        val locationRequest = locationRequest.request as LocationRequest
        // When no looper is given, update callbacks run on the main thread.
        val looper = looper ?: Looper.getMainLooper()
        delegate.requestLocationUpdates(locationRequest, locationCallbackAdapter, looper)
    }
}
