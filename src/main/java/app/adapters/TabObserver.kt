package app.adapters

import android.location.Location
import androidx.lifecycle.Observer
import app.factories.LocationHolder

/**
 * Dispatches LiveData values by kind. For kind 0, a true value reloads a FrontTabViewModel that is
 * waiting for a reload. For any other kind, a Location is stored in a LocationHolder. Both casts
 * assume the value matches the kind.
 */
internal class TabObserver(private val target: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val shouldReload = value as Boolean
                val vm = target as FrontTabViewModel
                if (shouldReload) {
                    if (vm.needsReload) {
                        vm.loadPage()
                    }
                }
            }
            else -> {
                val loc = value as Location
                val lh = target as LocationHolder
                // A location equal to the last one stored is not written again.
                if (lh.lastLocation != loc) {
                    lh.locationWriter.setLocation(loc)
                    lh.lastLocation = loc
                }
            }
        }
    }
}
