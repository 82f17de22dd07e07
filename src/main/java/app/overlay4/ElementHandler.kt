/*
 * Contract for turning one overlay element into an HTML fragment, keyed by its type string.
 */
package app.overlay4

import ch.valneza.tmn.data.models.network.CustomOverlayElement

abstract class ElementHandler {
    abstract val type: String
    fun isElementValid(element: CustomOverlayElement) = true
    abstract fun build(element: CustomOverlayElement, prefix: String = ""): String
}
