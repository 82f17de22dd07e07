/*
 * Runs BFlowCollector(fragment) each time the fragment's view lifecycle reaches STARTED and
 * cancels it when the view drops below STARTED.
 */
package app.rate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import ch.valneZa.i20Min.rate.ui.RateAppDialogFragment

import kotlinx.coroutines.CoroutineScope

class RateAppLifecycleLambda(private val fragment: RateAppDialogFragment) {
    suspend operator fun CoroutineScope.invoke() =
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, BFlowCollector(fragment))
}
