package app.factories

import android.content.Context
import android.location.Location
import androidx.lifecycle.Observer
import app.adapters.TabObserver
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper

/**
 * Carries the device's location fixes (LocationLiveData) into the shared UnityLocationWrapper
 * while the app is in the foreground: the state listener observes on resume and stops on pause.
 */
class LocationHolder(
    @JvmField val appContext: Context,
    val locationWriter: UnityLocationWrapper,
    applicationStateManager: ApplicationStateManager,
) {
    var lastLocation: Location? = null

    @Suppress("UNCHECKED_CAST")
    @JvmField val locationObserver: Observer<Location> = TabObserver(this, 1) as Observer<Location>

    init {
        applicationStateManager.addAppStateListener(LocationTrackerStateListener(this))
    }
}
