package app.collectors

import ch.valneZa.i20Min.rate.ui.RateAppDialogFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the rate dialog's "open rate" flow ([kind] 1, the only one its launcher uses): a true
 * value opens the app's store page.
 */
class RateFlowCollector(private val fragment: RateAppDialogFragment, private val kind: Int) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (kind == 1 && value) fragment.openStorePage()
    }
}
