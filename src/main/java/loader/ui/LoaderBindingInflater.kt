/*
 * Wraps the generated binding's static inflate call in a three-argument function object, so it can
 * be passed wherever an inflater, container and attach-flag lambda is expected.
 */
package loader.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import ch.valneZa.i20Min.databinding.LoaderFragmentBinding

object LoaderBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, LoaderFragmentBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): LoaderFragmentBinding {
        val binding = LoaderFragmentBinding.inflate(inflater, container, attachToParent)
        return binding
    }
}
