/*
 * Function object that forwards a dismissed overlay's tag to the activity's onOverlayDismiss.
 */
package app.bridge

import ch.valneZa.i20Min.MainActivity

class OverlayDismissHandler(private val activity: MainActivity) : (String) -> Unit {
    override fun invoke(overlayTag: String) {
        activity.onOverlayDismiss(overlayTag)
    }
}
