/*
 * Supplies the fragment base classes with a way to inflate IxteTroBinding, passing the parent and
 * attach flag through unchanged.
 */
package app.ixtetro

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.viewbinding.IxteTroBinding as IxteTroFragmentBinding

object IxteTroBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> IxteTroFragmentBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): IxteTroFragmentBinding {
        return IxteTroFragmentBinding.inflate(inflater, parent, attachToParent)
    }
}
