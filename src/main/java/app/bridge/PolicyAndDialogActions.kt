/*
 * Bundles four callbacks selected by branch. Branch 0 opens the comments policy page from the main
 * activity. Branch 1 rebuilds an exception through a reflected constructor, and branch 2 hands a
 * function to q70.a_2. All higher branches update a MailgunDialogFragment: they hide its progress
 * overlay, show any message in a dialog and reset its field hint colors.
 */
package app.bridge

import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.ui.mailgun.MailgunDialogFragment
import ch.valneza.unity.sdk.model.data.firebase.CockpitConfig
import ch.valneza.unity.ui.misc.extensions.getColorCompat
import ch.valneza.unitystory.misc.extensions.hideKeyboard
import app.mailgun.PositiveButtonListener

import java.lang.reflect.Constructor

import kotlin.coroutines.Continuation

class PolicyAndDialogActions(
    private val target: Any,
    private val branch: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (branch) {
            0 -> {
                (target as MainActivity).binding.amMainViewContainer.hideKeyboard()
                (target.firebaseConfigObservableValues.cockpitConfig.value as CockpitConfig?)?.comments?.policyUrl?.let {
                    target.navigator.get().openInternalBrowser(it)
                }
                Unit
            }
            // newInstance throws if the target constructor does not accept a nullable String
            // followed by a Throwable.
            1 -> {
                // Rebuilds the exception through its (message, cause) constructor
                val throwable = p1 as Throwable
                (target as Constructor<*>).newInstance(throwable.message, throwable) as Throwable
            }
            2 -> q70.a_2(0, target as q70.c_2, p1 as Function1<Continuation<Any>, *>)
            else -> {
                // A null message means no dialog is shown, but the overlay is still hidden and the
                // hint colors are still reset.
                val message = p1 as String?
                val fragment = target as MailgunDialogFragment
                fragment.hideProgressOverlay()
                if (message != null) {
                    // A fragment's context is null once it is detached, so the dialog is skipped
                    // in that case.
                    fragment.context?.let { context ->
                        xt.b_2(context, 0).setMessage(message)
                            .setPositiveButton(R.string.OK, PositiveButtonListener()).create().show()
                    }
                }
                // The hint colors are applied whether or not a message arrived, but only while the
                // fragment still has a context.
                fragment.context?.let { context ->
                    val color = context.getColorCompat(R.color.black_70)
                    fragment.binding.mfFeedbackEditText.setHintTextColor(color)
                    fragment.binding.mfEmailEditText.setHintTextColor(color)
                }
                Unit
            }
        }
    }
}
