/*
 * Wraps CockpitBinding.inflate as a three-argument function value, exposed as one shared INSTANCE
 * so it can be passed wherever an (inflater, parent, flag) -> binding function is expected.
 */
package app.cockpit

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.viewbinding.CockpitBinding

class CockpitBindingInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function3<LayoutInflater, ViewGroup?, Boolean, CockpitBinding> {

    /**
     * Delegates to CockpitBinding.inflate.
     */
    override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): CockpitBinding {
        // The inflater, the optional parent and the Boolean pass through unchanged and in the same
        // order.
        return CockpitBinding.inflate(p0, p1, p2)
    }

    companion object {
        @JvmField
        val INSTANCE = CockpitBindingInflater(
            3,
            CockpitBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lch/valneZa/i20Min/databinding/CockpitFragmentBinding;",
            0
        )
    }
}
