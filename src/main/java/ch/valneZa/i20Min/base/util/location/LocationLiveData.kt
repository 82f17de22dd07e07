/*
 * Publishes the device's location fixes as LiveData shared by the whole process through
 * getInstance. When the first observer becomes active, onActive needs a location service and
 * either a fine or a coarse permission. It then picks the first enabled provider, posts that
 * provider's last known fix and registers the listener on the main looper. The listener writes
 * each new fix straight into value, and onInactive unregisters it once no observer is active.
 */
package ch.valneZa.i20Min.base.util.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import timber.log.Timber

/**
 * The device's location fixes as LiveData, one instance per process. Updates are asked of the
 * platform only while someone observes and only with a location permission granted; on the first
 * observer the last known fix is posted at once.
 */
class LocationLiveData(appContext: Context) : LiveData<Location>() {

    /**
     * The singleton outlives any screen, so it keeps only the application context and never the
     * activity or service passed in.
     */
    private val context = appContext.applicationContext
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    private val listener = LocationListener { location -> value = location }

    private fun hasPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    @SuppressLint("MissingPermission")
    override fun onActive() {
        val manager = locationManager ?: return
        if (!hasPermission()) return
        try {
            // With no enabled provider nothing is registered and observers get no value until they
            // become active again.
            val provider = manager.getProviders(true).firstOrNull() ?: return
            manager.getLastKnownLocation(provider)?.let { value = it }
            // A new fix is delivered only after 60 000 ms and 100 m of movement; both limits are
            // hints the platform may bend.
            manager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, listener, Looper.getMainLooper())
        } catch (e: SecurityException) {
            // A permission revoked between the check and these calls ends up here, and the
            // LiveData simply stays silent.
            Timber.d(e, "location updates refused")
        }
    }

    override fun onInactive() {
        locationManager?.removeUpdates(listener)
    }

    companion object {
        private const val MIN_TIME_MS = 60_000L
        private const val MIN_DISTANCE_M = 100f

        @Volatile
        private var instance: LocationLiveData? = null

        @JvmStatic
        fun getInstance(context: Context): LocationLiveData =
            instance ?: synchronized(this) {
                // The second null check, inside the lock, stops two threads that both saw null
                // from each creating an instance.
                instance ?: LocationLiveData(context).also { instance = it }
            }
    }
}
