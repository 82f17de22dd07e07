/*
 * Supplies a singleton function object that inflates a FrontTabFragmentBinding by passing the
 * inflater, optional parent and attach flag straight through.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.viewbinding.FrontTabFragmentBinding

object BindingInflaterReference : (LayoutInflater, ViewGroup?, Boolean) -> FrontTabFragmentBinding {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, boolean: Boolean) =
        FrontTabFragmentBinding.inflate(layoutInflater, viewGroup, boolean)
}
