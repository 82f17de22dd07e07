/*
 * Pushes each emitted AppRatingUIData into the rate dialog's views through the fragment's
 * applyText.
 */
package app.rate

import ch.valneZa.i20Min.rate.ui.RateAppDialogFragment
import ch.valneza.unitysdk.data.model.AppRatingUIData
import kotlinx.coroutines.flow.FlowCollector

internal class RatingUiBinder(
    private val fragment: RateAppDialogFragment
) : FlowCollector<AppRatingUIData> {

    /**
     * Each emission rewrites all four labels (cancel, email, rate and title) from the matching
     * data fields.
     */
    override suspend fun emit(data: AppRatingUIData) = with(fragment.binding) {
        fragment.applyText(radfCancelButton, data.cancelButton)
        fragment.applyText(radfEmailButton,  data.emailButton)
        fragment.applyText(radfRateButton,   data.rateButton)
        fragment.applyText(radfTitleTextView, data.headerText)
    }
}
