/*
 * Wraps CustomOverlayBinding.inflate as a singleton three-argument function object, so callers
 * that expect a binding-inflating function can take it directly.
 */
package app.overlay6

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.viewbinding.CustomOverlayBinding

object CustomOverlayInflater : Function3<LayoutInflater, ViewGroup?, Boolean, CustomOverlayBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CustomOverlayBinding {
        return CustomOverlayBinding.inflate(inflater, parent, attachToParent)
    }
}
