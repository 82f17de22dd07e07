/*
 * Gives element handlers the application context and a shared lookup of overlay HTML templates by
 * lowercase name.
 */
package app.overlay4

import android.content.Context

import ch.valneza.unitystory.misc.util.TemplateCache

import java.util.Locale

abstract class BaseElementHandler(ctx: Context): ElementHandler() {

    val appContext: Context = ctx.applicationContext

    internal fun loadArticleElementTemplate(templateName: String?): String {
        // Null or empty names, like missing templates, yield an empty string; Locale.US keeps
        // lowercasing stable on any device locale.
        if (templateName.isNullOrEmpty()) return ""
        return TemplateCache.loadTemplate(appContext, "customOverlayTemplates/${templateName.lowercase(Locale.US)}.html")
            ?: ""
    }
}
