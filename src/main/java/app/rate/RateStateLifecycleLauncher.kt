/*
 * Collects dialogVisibilityState into a RateStateCollector while the fragment's view is STARTED,
 * cancelling on stop and restarting on the next start.
 */
package app.rate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.collectors.RateStateCollector
import ch.valneZa.i20Min.rate.ui.RateAppDialogFragment

suspend fun RateStateLifecycleLauncher(fragment: RateAppDialogFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragment.viewModel.dialogVisibilityState.collect(RateStateCollector(fragment, 1))
    }
}
