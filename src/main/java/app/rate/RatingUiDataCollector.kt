/*
 * Feeds stringsState into a RatingUiBinder in the caller's coroutine, with no lifecycle gating.
 */
package app.rate

import ch.valneZa.i20Min.rate.ui.RateAppDialogFragment

suspend fun RatingUiDataCollector(fragment: RateAppDialogFragment) {
    fragment.viewModel.stringsState.collect(RatingUiBinder(fragment))
}
