/*
 * Collects openEmail into a SupportEmailCollector while the fragment's view is STARTED, restarting
 * collection each time it starts again.
 */
package app.rate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ch.valneZa.i20Min.rate.ui.RateAppDialogFragment

suspend fun SupportEmailLifecycleLauncher(fragment: RateAppDialogFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragment.viewModel.openEmail.collect(SupportEmailCollector(fragment))
    }
}
