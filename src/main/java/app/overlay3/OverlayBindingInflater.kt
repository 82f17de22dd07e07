/*
 * Wraps WebViewOverlayBinding.inflate as a function object with the (LayoutInflater, ViewGroup?,
 * Boolean) shape that binding-based fragment constructors take.
 */
package app.overlay3

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.viewbinding.WebViewOverlayBinding

class OverlayBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> WebViewOverlayBinding {
    companion object {
        /**
         * One shared instance; the class holds no state.
         */
        val inflater = OverlayBindingInflater()
    }

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): WebViewOverlayBinding {
        return WebViewOverlayBinding.inflate(layoutInflater, parent, attachToParent)
    }
}
