package ch.valneza.unitystory.domain.elements.builders

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement

/**
 * Turns story elements of one [getType] into HTML. [ch.valneza.unitystory.domain.elements.ElementListBuilder]
 * picks the builder by the element's type, asks [isElementValid] and then calls [build].
 */
interface HtmlBuilder {

    fun getType(): String

    /** Called once before the first build. */
    fun init() {}

    fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean = true

    /**
     * [elementsCallback] renders elements nested in [element] with the same builders.
     * Null leaves the element out.
     */
    fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (elementsInBetween: List<DomainArticleElement>) -> String
    ): String?
}
