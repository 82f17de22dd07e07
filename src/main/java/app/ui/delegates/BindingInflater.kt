/*
 * Exposes SearchFragmentBinding inflation as a plain three-argument function object, passing
 * inflater, optional parent and attach flag straight to inflate.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.viewbinding.SearchFragmentBinding

internal object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> SearchFragmentBinding {
    override fun invoke(li: LayoutInflater, vg: ViewGroup?, aTB: Boolean): SearchFragmentBinding =
        SearchFragmentBinding.inflate(li, vg, aTB)
}
