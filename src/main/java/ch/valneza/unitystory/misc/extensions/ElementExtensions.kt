package ch.valneza.unitystory.misc.extensions

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement

/**
 * The story elements as the HTML builders read them; elements without a type are dropped.
 */
fun List<UnityArticle.Element>.toDomainList(): List<DomainArticleElement> =
    mapNotNull { element ->
        element.type?.let { type -> DomainArticleElement(type = type, html = element.html) }
    }
