/*
 * Adapts WebCustomTabFragmentBinding.inflate to a three-argument function of inflater, optional
 * container and attach flag, so code that expects a Function3 can create this binding. Callers
 * share the single INSTANCE held in the companion.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.viewbinding.WebCustomTabFragmentBinding

class WebCustomTabBindingInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function3<LayoutInflater, ViewGroup?, Boolean, WebCustomTabFragmentBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): WebCustomTabFragmentBinding {
        // The arguments are forwarded unchanged, so attaching to the container is left entirely to
        // the generated binding's inflate.
        return WebCustomTabFragmentBinding.inflate(inflater, container, attachToParent)
    }

    companion object {
        /**
         * This is the single shared instance.
         */
        @JvmField
        val INSTANCE = WebCustomTabBindingInflater(3, WebCustomTabFragmentBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lapp/ui/viewbinding/WebCustomTabFragmentBinding;", 0)
    }
}
