/*
 * Collects view model events into an EventAggregator only while the fragment's view is at least
 * STARTED, and restarts collection on each new start.
 */
package lifestyle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ch.valneZa.i20Min.ui.lifestyle.LifestyleCustomTabFragment

suspend internal fun LifestyleCustomTabFragment.repeatOnStarted() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        valsavelViewModel.events.collect(EventAggregator(this@repeatOnStarted))
    }
}
