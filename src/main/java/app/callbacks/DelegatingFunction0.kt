/*
 * Produces a value on demand from one of three hosts, picked by kind: the video fragment's isAdded
 * flag, the adapter's landscape-slider flag, or a MailgunViewModel.
 */
package app.callbacks

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import ch.valneZa.i20Min.ui.front.adapters.ArticlesAdapter
import ch.valneZa.i20Min.ui.mailgun.MailgunDialogFragment
import ch.valneZa.i20Min.video.ui.UnityVideoViewFragment
import app.mailgun.MailgunViewModel

class DelegatingFunction0(
    private val target: Any,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val fragment = target as UnityVideoViewFragment
            fragment.isAdded
        }
        1 -> ArticlesAdapter.isValsavelSliderLandscape(target as ArticlesAdapter)
        else -> {
            val sheet = target as MailgunDialogFragment
            // The provider is scoped to the dialog's activity, so the view model is the activity's
            // shared instance, not one owned by the dialog. The context must be a
            // FragmentActivity, or the cast throws.
            ViewModelProvider(
                sheet.context as FragmentActivity,
                sheet.viewModelFactory,
            )[MailgunViewModel::class.java]
        }
    }
}
