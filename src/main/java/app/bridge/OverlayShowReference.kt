/*
 * Passes the source string straight to the activity's overlay-show handler when invoked.
 */
package app.bridge

import ch.valneZa.i20Min.MainActivity

/**
 * Function wrapper around [MainActivity.onOverlayShow].
 */
class OverlayShowReference(private val receiver: MainActivity) : (String) -> Unit {
    override fun invoke(source: String) = receiver.onOverlayShow(source)
}
