/*
 * Shows the fragment's failure view whenever a non-empty message string arrives; the message text
 * itself is not passed on.
 */
package app.betatest

import android.view.ViewGroup
import app.ui.viewbinding.BetaTestSettingsBinding
import ch.valneZa.i20Min.ui.menu.betatest.BetaTestSettingsFragment
import ch.valneza.unitystory.misc.extensions.getRootView

class ErrorDisplayCallback(private val fragment: BetaTestSettingsFragment) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? {
        val message = param as String?
        if (!message.isNullOrEmpty()) {
            val fragment = fragment
            // Uses the activity's root view if it is a ViewGroup, and otherwise the binding root.
            val display = fragment.activity?.getRootView() as? ViewGroup
                ?: (fragment.binding as BetaTestSettingsBinding).root
            fragment.failBuilder.display(display)
        }
        return Unit
    }
}
