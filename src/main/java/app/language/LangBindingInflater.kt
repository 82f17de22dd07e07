/*
 * Wraps the language binding's inflate call as a function object that takes an inflater, an
 * optional parent and an attach flag, and returns the binding.
 */
package app.language

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.viewbinding.LanguageBinding as LangFragmentBinding

object LangBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, LangFragmentBinding> {

    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): LangFragmentBinding =
        LangFragmentBinding.inflate(p1, p2, p3)
}
