/*
 * Adapts PocTabbarOverlayFragmentBinding.inflate to a three-argument function of inflater,
 * optional parent and attach flag, for places that take a binding factory function.
 */
package app.overlay6

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.viewbinding.PocTabbarOverlayFragmentBinding

object OverlayBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, PocTabbarOverlayFragmentBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PocTabbarOverlayFragmentBinding {
        return PocTabbarOverlayFragmentBinding.inflate(inflater, parent, attachToParent)
    }
}
