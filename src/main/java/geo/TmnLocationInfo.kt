package geo

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import ch.valneza.unity.domain.usecases.location.UnityLocationInfo
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper

/**
 * The user's place as the shared code reads it (ads, tracking, weather): the last fix the app
 * received, the postal code and region resolved from it, and whether location is on, which needs
 * both a location permission and the device's location switched on.
 */
class TmnLocationInfo(
    private val context: Context,
    private val locationWrapper: UnityLocationWrapper,
    private val zipCodeManager: ZipCodeManager
) : UnityLocationInfo {

    override val location: Location?
        get() = locationWrapper.lastKnownLocation

    override val zip: String?
        get() = zipCodeManager.zip

    override val region: String?
        get() = zipCodeManager.region

    override val isLocationEnabled: Boolean
        get() {
            val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
            return granted && LocationManagerCompat.isLocationEnabled(manager)
        }
}
