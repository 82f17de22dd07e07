/*
 * Adapts FrontFragmentBinding.inflate to a three-argument function of inflater, optional container
 * and attach flag, so code that expects a Function3 can build this binding. Callers share the
 * single INSTANCE held in the companion.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.viewbinding.FrontFragmentBinding

class FrontFragmentBindingInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function3<LayoutInflater, ViewGroup?, Boolean, FrontFragmentBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FrontFragmentBinding {
        // All three arguments pass through unchanged, so null containers and the attach flag
        // behave exactly as in the generated binding's inflate.
        return FrontFragmentBinding.inflate(inflater, container, attachToParent)
    }

    companion object {
        /**
         * This is the single shared instance.
         */
        @JvmField
        val INSTANCE = FrontFragmentBindingInflater(3, FrontFragmentBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lch/valneZa/i20Min/databinding/FrontFragmentBinding;", 0)
    }
}
