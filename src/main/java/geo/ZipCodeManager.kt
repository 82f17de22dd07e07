package geo

import android.content.Context
import android.location.Geocoder
import android.location.Location
import ch.valneza.unity.domain.usecases.location.UnityLocationListener
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper
import ch.valneza.unitysdk.data.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Locale

/**
 * The postal code and region (canton) of the user's place: each valid location the wrapper
 * receives is looked up with the platform geocoder, in the background. A location that can't be
 * resolved (no geocoder, no address, no network) keeps the last known values; a null or stale
 * location changes nothing.
 */
class ZipCodeManager(
    private val context: Context,
    private val locationWrapper: UnityLocationWrapper,
    appDispatchers: AppDispatchers
) : UnityLocationListener {

    private val scope = CoroutineScope(appDispatchers.io)

    @Volatile
    var zip: String? = null
        private set

    @Volatile
    var region: String? = null
        private set

    init {
        locationWrapper.addListener(this)
    }

    override fun onLocationChanged(location: Location?) {
        if (location == null || !locationWrapper.isValidLocation(location)) return
        scope.launch { resolve(location) }
    }

    internal fun resolve(location: Location) {
        if (!Geocoder.isPresent()) return
        try {
            @Suppress("DEPRECATION")
            val address = Geocoder(context, Locale.getDefault())
                .getFromLocation(location.latitude, location.longitude, 1)
                ?.firstOrNull() ?: return
            address.postalCode?.let { zip = it }
            address.adminArea?.let { region = it }
        } catch (e: Exception) {
            Timber.d(e, "zip code lookup failed")
        }
    }
}
