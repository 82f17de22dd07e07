package app.rate

import ch.valneZa.i20Min.rate.ui.RateAppDialogFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The block that [RateAppLifecycleLambda] runs while the dialog's view is started: it binds the
 * dialog's texts from the view model.
 */
fun BFlowCollector(fragment: RateAppDialogFragment): suspend CoroutineScope.() -> Unit = {
    RatingUiDataCollector(fragment)
}
