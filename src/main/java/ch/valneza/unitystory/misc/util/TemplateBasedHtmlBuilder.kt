/*
 * Base for HTML builders that fill article elements from HTML template files: the element's
 * template name, by default its type, selects a fragment file that is loaded through TemplateCache
 * with the application context.
 */
package ch.valneza.unitystory.misc.util

import android.content.Context
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder
import ch.valneza.unitystory.domain.model.DomainArticleElement
import java.util.Locale

abstract class TemplateBasedHtmlBuilder(ctx: Context) :
    HtmlBuilder {

    var context: Context = ctx.applicationContext

    open fun getResourceSpecialPath(type: String): String = ""

    override fun init() {
        super.init()
    }

    open fun getTemplateName(element: DomainArticleElement) =
        element.type

    internal fun loadArticleElementTemplate(type: String): String {
        if (type.isEmpty())
            return ""
        // The path joins an optional subfolder from getResourceSpecialPath with the type
        // lowercased under Locale.US, so type Quote with the default subfolder gives
        // unityStoryTemplates/story-fragment-quote.html; a missing template yields an empty
        // string.
        val template = TemplateCache.loadTemplate(
            context,
            "unityStoryTemplates${getResourceSpecialPath(type)}/story-fragment-${type.lowercase(Locale.US)}.html"
        ) ?: ""
        return template
    }

    internal fun loadArticleElementTemplate(element: DomainArticleElement) =
        loadArticleElementTemplate(getTemplateName(element))

    override fun isElementValid(
        element: DomainArticleElement, article: UnityArticle
    ): Boolean {
        return super.isElementValid(element, article)
    }
}
