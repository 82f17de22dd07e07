/*
 * Collects the cockpit menu only while the view is STARTED, and restarts collection on each return
 * to STARTED.
 */
package app.cockpit

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ch.valneZa.i20Min.ui.menu.cockpit.CockpitFragment

suspend fun CockpitFragment.collectCockpitLifecycle() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectCockpitMenu()
    }
}
