/*
 * Removes itself from the fragment's locationLiveData on the first location it gets, so it reacts
 * once and ignores the value.
 */
package app.cockpit

import android.location.Location
import androidx.lifecycle.Observer
import ch.valneZa.i20Min.ui.menu.cockpit.MapFullScreenFragment

class MapLocationObserver(private val fragment: MapFullScreenFragment) :
    Observer<Location> {
    override fun onChanged(value: Location) {
        fragment.locationLiveData?.removeObserver(this)
    }
}
