/*
 * Renders a title element from the template named by its type alone, ignoring the prefix, so
 * titles inside paragraphs share the top-level template.
 */
package app.overlay4

import android.content.Context

import ch.valneza.tmn.data.models.network.CustomOverlayElement
import ch.valneza.unitystory.misc.extensions.replaceKey

class TitleElementHandler(context: Context) : BaseElementHandler(context) {
    override fun build(element: CustomOverlayElement, prefix: String): String =
        loadArticleElementTemplate(element.type)
            .replaceKey("htmlText", element.html ?: "")
            .replaceKey("alignClassName", element.alignmentClass)

    override val type = "title"
}
