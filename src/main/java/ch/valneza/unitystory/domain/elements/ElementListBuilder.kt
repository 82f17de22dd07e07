package ch.valneza.unitystory.domain.elements

import android.content.Context
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder
import ch.valneza.unitystory.domain.model.DomainArticleElement

/**
 * Builds the HTML of a list of story elements, each with the [HtmlBuilder] of its type. An element
 * with no builder keeps the HTML it came with; one its builder finds not valid is left out.
 */
class ElementListBuilder(
    context: Context,
    builders: Collection<HtmlBuilder>
) {
    val context: Context = context.applicationContext

    private val buildersByType = builders.associateBy { it.getType() }.onEach { it.value.init() }

    /** [onlineMode] is passed on to the elements nested in each element. */
    fun produceHtmlFromElements(
        elements: List<DomainArticleElement>?,
        article: UnityArticle,
        onlineMode: Boolean
    ): StringBuilder {
        val html = StringBuilder()
        elements?.forEachIndexed { position, element ->
            val builder = buildersByType[element.type]
            if (builder == null) {
                html.append(element.html.orEmpty())
            } else if (builder.isElementValid(element, article)) {
                html.append(
                    builder.build(element, position) { nested ->
                        produceHtmlFromElements(nested, article, onlineMode).toString()
                    }.orEmpty()
                )
            }
        }
        return html
    }
}
