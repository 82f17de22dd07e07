/*
 * Checks that LocationHolder passes fixes from the system LocationManager to UnityLocationWrapper
 * listeners while the process is started, and stops after ON_STOP. Robolectric's shadow
 * LocationManager delivers simulated fixes. The main looper is idled after each step so that
 * posted callbacks have run before the assertions.
 */
package app.factories

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.domain.usecases.location.UnityLocationListener
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LocationHolderTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun fix(lat: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = 8.5
        accuracy = 10f
        time = System.currentTimeMillis()
    }

    @Test
    fun passesEachNewFixToTheWrapperWhileTheAppIsInTheForeground() {
        // Fine-location permission and an enabled GPS provider are set up before the holder is
        // created, so it can register for updates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val wrapper = UnityLocationWrapper()
        // Records every location the wrapper hands to its listeners, nulls included.
        val seen = mutableListOf<Location?>()
        wrapper.addListener(object : UnityLocationListener {
            override fun onLocationChanged(location: Location?) {
                seen.add(location)
            }
        })
        // Created only for what it registers; no reference is kept.
        LocationHolder(app, wrapper, ApplicationStateManager())
        ShadowLooper.idleMainLooper()
        val lifecycle = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry

        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
        val first = fix(47.5)
        locationManager.simulateLocation(first)
        ShadowLooper.idleMainLooper()
        // Exactly one delivery, and it is the same Location object that was simulated.
        assertEquals(listOf<Location?>(first), seen)

        // In the background the holder stops observing: a new fix no longer reaches the wrapper.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        locationManager.simulateLocation(fix(46.0))
        ShadowLooper.idleMainLooper()
        // The second fix came after ON_STOP, so the count stays at one.
        assertEquals(1, seen.size)
    }
}
