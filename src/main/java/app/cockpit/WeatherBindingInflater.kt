/*
 * Turns WeatherBinding.inflate into a three-argument function value, so code expecting an
 * (inflater, parent, flag) -> binding function can take the shared INSTANCE.
 */
package app.cockpit

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.viewbinding.WeatherBinding

class WeatherBindingInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function3<LayoutInflater, ViewGroup?, Boolean, WeatherBinding> {

    override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): WeatherBinding {
        // All three arguments are handed on unchanged, in the same order.
        return WeatherBinding.inflate(p0, p1, p2)
    }

    companion object {
        /**
         * Shared instance; invoke just delegates to the binding's inflate.
         */
        @JvmField
        val INSTANCE = WeatherBindingInflater(
            3,
            WeatherBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lch/valneZa/i20Min/databinding/WeatherFragmentBinding;",
            0
        )
    }
}
