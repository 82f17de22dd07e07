package app.collectors

import ch.valneZa.i20Min.rate.ui.RateAppDialogFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the rate dialog's visibility ([kind] 1, the only one its launcher uses): a false value
 * closes the dialog.
 */
class RateStateCollector(private val fragment: RateAppDialogFragment, private val kind: Int) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (kind == 1 && !value) fragment.dismissAllowingStateLoss()
    }
}
