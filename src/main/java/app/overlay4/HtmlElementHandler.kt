/*
 * Renders an "html" element by filling its prefixed template with the element's HTML, or empty
 * text when that is null, and its alignment class.
 */
package app.overlay4

import android.content.Context

import ch.valneza.tmn.data.models.network.CustomOverlayElement
import ch.valneza.unitystory.misc.extensions.replaceKey

class HtmlElementHandler(context: Context) : BaseElementHandler(context) {
    override fun build(element: CustomOverlayElement, prefix: String): String =
        loadArticleElementTemplate("$prefix${element.type}")
            .replaceKey("htmlText", element.html ?: "")
            .replaceKey("alignClassName", element.alignmentClass)

    override val type = "html"
}
