/*
 * Base for builders that render from a template file named after the type, lowercased, under
 * zephrTemplates; a null or empty type, or a missing file, gives an empty string.
 */
package ch.valneZa.i20Min.base.domain.zephr.builder

import android.content.Context

import ch.valneza.unitystory.misc.util.TemplateCache

import java.util.Locale

abstract class ZephrTemplateBasedHtmlBuilder(ctx: Context) : ZephrHtmlBuilder() {
    var context: Context = ctx.applicationContext

    internal fun loadArticleElementTemplate(type: String?): String {
        return when {
            type.isNullOrEmpty() -> ""
            else -> TemplateCache.loadTemplate(context, "zephrTemplates/${type.lowercase(Locale.US)}.html")
                ?: ""
        }
    }
}
