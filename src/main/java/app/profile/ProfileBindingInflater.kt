/*
 * Function object with the same three arguments as the generated binding's inflate, so profile
 * binding inflation can be passed wherever such a function is expected.
 */
package app.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import ch.valneZa.i20Min.databinding.FragmentFlutterProfileBinding

class ProfileBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentFlutterProfileBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        inflateAfter: Boolean
    ): FragmentFlutterProfileBinding {
        return FragmentFlutterProfileBinding.inflate(
            layoutInflater,
            container,
            inflateAfter
        )
    }

    companion object {
        @JvmField
        val INSTANCE = ProfileBindingInflater()
    }
}
