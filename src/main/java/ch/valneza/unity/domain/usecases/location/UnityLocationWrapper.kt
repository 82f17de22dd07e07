/*
 * Keeps the most recent location and passes every update to the registered listeners, in the order
 * they were added. Whether a location is usable is a separate check: setLocation stores and
 * forwards whatever it gets, including null, so callers must call isValidLocation first if they
 * need that filter.
 */
package ch.valneza.unity.domain.usecases.location

import android.location.Location
import timber.log.Timber
import java.util.concurrent.TimeUnit

class UnityLocationWrapper {
    private val listeners = arrayListOf<UnityLocationListener>()

    var lastKnownLocation: Location? = null
        private set

    private companion object {
        // Locations older than this many minutes are not valid
        const val FRESH_PERIOD_IN_MIN = 5

        // Locations with an accuracy radius above this are not valid
        const val ACCURACY = 5000f
    }


    /**
     * A listener that is already registered is ignored, so it is notified only once per update.
     */
    fun addListener(listener: UnityLocationListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: UnityLocationListener) {
        listeners.remove(listener)
    }


    fun isValidLocation(location: Location?): Boolean {
        Timber.d("checking location $location")
        if (location == null) {
            return false
        }
        // A fix with accuracy 5000 still passes, because only values above ACCURACY fail; a fix
        // taken six minutes ago fails the five-minute freshness cutoff.
        val isValid =
            !(location.accuracy > ACCURACY) &&
                location.time >= System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(FRESH_PERIOD_IN_MIN.toLong())
        if (!isValid) {
            Timber.d("skipped invalid location")
        }
        return isValid
    }

    fun setLocation(location: Location?) {
        lastKnownLocation = location
        listeners.forEach {
            it.onLocationChanged(location)
        }
    }

}
