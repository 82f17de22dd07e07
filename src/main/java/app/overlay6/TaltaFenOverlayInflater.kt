/*
 * Wraps TaltaFenOverlayBinding.inflate as a singleton three-argument function object, passing the
 * inflater, optional parent and attach flag through unchanged.
 */
package app.overlay6

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.viewbinding.TaltaFenOverlayBinding

object TaltaFenOverlayInflater : Function3<LayoutInflater, ViewGroup?, Boolean, TaltaFenOverlayBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TaltaFenOverlayBinding {
        return TaltaFenOverlayBinding.inflate(inflater, parent, attachToParent)
    }
}
