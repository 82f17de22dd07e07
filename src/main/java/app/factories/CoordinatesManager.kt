package app.factories

import android.content.Context
import android.location.Location
import app.consent.OneTrustManager
import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues
import ch.valneZa.i20Min.utils.EncryptionUtils
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.domain.usecases.location.UnityLocationListener
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper
import ch.valneza.unitysdk.data.AppDispatchers
import dagger.Lazy

/**
 * The user's coordinates for the reader map: each valid fix the location wrapper hears is kept
 * while the functional consent is given, and sent with the map's pin queries. The coordinates are
 * deleted when the app goes to the background (CoordinatesManagerStateListener).
 */
class CoordinatesManager(
    val appContext: Context,
    val preferences: Lazy<*>,
    val repository: Lazy<*>,
    val appDispatchers: AppDispatchers,
    @JvmField val unityLocationWrapper: UnityLocationWrapper,
    applicationStateManager: ApplicationStateManager,
    private val oneTrustManager: OneTrustManager,
    val fbConfigValuesProvider: FirebaseConfigObservableValues,
    val encryptionUtils: EncryptionUtils,
) : UnityLocationListener {

    @Volatile
    private var coordinates: Location? = null

    /** "latitude,longitude" of the kept fix, or null when there is none. */
    val maptimizeUserCredentials: String?
        get() {
            if (oneTrustManager.getConsent(OneTrustManager.ConsentCategory.FUNCTIONAL) != true) {
                coordinates = null
                return null
            }
            return coordinates?.let { "${it.latitude},${it.longitude}" }
        }

    init {
        unityLocationWrapper.addListener(this)
        applicationStateManager.addAppStateListener(CoordinatesManagerStateListener(this))
    }

    override fun onLocationChanged(location: Location?) {
        if (location == null || !unityLocationWrapper.isValidLocation(location)) return
        if (oneTrustManager.getConsent(OneTrustManager.ConsentCategory.FUNCTIONAL) != true) return
        coordinates = location
    }

    fun deleteCoordinates() {
        coordinates = null
    }
}
