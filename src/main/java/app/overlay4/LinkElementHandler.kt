/*
 * Renders a link element from a template chosen by prefix, type and variant, filling title, URL
 * and alignment.
 */
package app.overlay4

import android.content.Context

import ch.valneza.tmn.data.models.network.CustomOverlayElement
import ch.valneza.unitystory.misc.extensions.replaceKey

class LinkElementHandler(context: Context) : BaseElementHandler(context) {
    override fun build(element: CustomOverlayElement, prefix: String): String =
        loadArticleElementTemplate("$prefix${element.type}-${element.variant ?: "link"}")
            .replaceKey("title", element.html)
            .replaceKey("url", element.urlApp)
            .replaceKey("alignClassName", element.alignmentClass)

    override val type = "link"
}
