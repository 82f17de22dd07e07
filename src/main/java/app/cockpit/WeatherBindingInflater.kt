package app.cockpit

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.internal.FunctionReferenceImpl
import app.ui.viewbinding.WeatherBinding

class WeatherBindingInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function3<LayoutInflater, ViewGroup?, Boolean, WeatherBinding> {

    override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): WeatherBinding {
        return WeatherBinding.inflate(p0, p1, p2)
    }

    companion object {
        /**
         * Shared instance; arity, owner, name and signature describe the referenced inflate for
         * reflection, toString and equality, while invoke just delegates.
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
