/*
 * Renders a login element from a template chosen by prefix, type and variant, filling title,
 * source, login case and alignment.
 */
package app.overlay4

import android.content.Context

import ch.valneza.tmn.data.models.network.CustomOverlayElement
import ch.valneza.unitystory.misc.extensions.replaceKey

class LoginElementHandler(context: Context) : BaseElementHandler(context) {
    override fun build(element: CustomOverlayElement, prefix: String): String {
        // A null variant gives "login-link"; OverlayHtmlBuilder bypasses this handler for
        // lifestyle buttons.
        val templateName = "$prefix${element.type}-${element.variant ?: "link"}"
        return loadArticleElementTemplate(templateName)
            .replaceKey("title", element.html)
            .replaceKey("source", element.source)
            .replaceKey("loginCase", element.loginCase)
            .replaceKey("alignClassName", element.alignmentClass)
    }

    override val type = "login"
}
