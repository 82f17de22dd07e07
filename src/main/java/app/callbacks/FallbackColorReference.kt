/*
 * Wraps the fragment's getImageFallbackColor as a two-argument function value, forwarding both
 * arguments unchanged.
 */
package app.callbacks

import ch.valneZa.i20Min.video.ui.UnityVideoViewFragment

class FallbackColorReference(private val receiver: UnityVideoViewFragment) : (String?, Boolean) -> Any? {
    override fun invoke(p1: String?, p2: Boolean): Any? = receiver.getImageFallbackColor(p1, p2)
}
