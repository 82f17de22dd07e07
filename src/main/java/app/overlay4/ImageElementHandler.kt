/*
 * Renders an image element from its prefixed template, using the title as caption and picking the
 * dark or light source.
 */
package app.overlay4

import android.content.Context

import ch.valneza.tmn.data.models.network.CustomOverlayElement
import ch.valneza.unity.ui.base.misc.extensions.isDarkModeEnabled
import ch.valneza.unitystory.misc.extensions.replaceKey

class ImageElementHandler(context: Context) : BaseElementHandler(context) {
    override fun build(element: CustomOverlayElement, prefix: String): String =
        loadArticleElementTemplate("$prefix${element.type}")
            .replaceKey("caption", element.title)
            .replaceKey("id", element.hashCode().toString())
            .replaceKey("src", if (appContext.isDarkModeEnabled()) element.srcDark else element.srcLight)
            .replaceKey("alignClassName", element.alignmentClass)

    override val type = "image"
}
