package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.viewbinding.WebCustomTabFragmentBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Wraps WebCustomTabFragmentBinding.inflate as a three-argument function. It can then be passed
 * wherever a (LayoutInflater, ViewGroup?, Boolean) factory returning the binding is expected.
 */
class WebCustomTabBindingInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function3<LayoutInflater, ViewGroup?, Boolean, WebCustomTabFragmentBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): WebCustomTabFragmentBinding {
        return WebCustomTabFragmentBinding.inflate(inflater, container, attachToParent)
    }

    companion object {
        /**
         * This is the single shared instance. Owner, name and signature drive the reference's
         * equality and toString, so they must keep matching this binding's inflate.
         */
        @JvmField
        val INSTANCE = WebCustomTabBindingInflater(3, WebCustomTabFragmentBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lapp/ui/viewbinding/WebCustomTabFragmentBinding;", 0)
    }
}
