/*
 * A callback whose behaviour is fixed by type at construction: 0 treats the value as a close flag
 * for a web-view overlay, and any other type treats it as an alert id.
 */
package app.overlay3

import alert.showAlert
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ch.valneZa.i20Min.ui.overlays.WebViewOverlayDialogFragment
import base.ResultBaseFragment

class OverlayCallback(private val fragment: Fragment, private val type: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when(type) {
            0 -> {
                // A null or non-Boolean value throws here; false does nothing.
                if(value as Boolean) {
                    fragment as WebViewOverlayDialogFragment
                    fragment.onCloseRequested(value)
                    fragment.findNavController().navigateUp()
                }
            }
            else -> {
                fragment as ResultBaseFragment<*, *>
                // A null id still reaches showAlert; nothing happens when the fragment has no
                // activity.
                val id = value as Int?
                fragment.activity?.showAlert(id)
            }
        }

    }
}
