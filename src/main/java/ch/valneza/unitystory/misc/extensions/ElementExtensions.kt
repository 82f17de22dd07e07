package ch.valneza.unitystory.misc.extensions

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement

/**
 * The story elements as the HTML builders read them, each with its video if it has one; elements
 * without a type are dropped.
 */
fun List<UnityArticle.Element>.toDomainList(): List<DomainArticleElement> =
    mapNotNull { element ->
        element.type?.let { type ->
            DomainArticleElement(
                type = type,
                content = DomainArticleElement.Content(listOfNotNull(element.mediaElement)),
                html = element.html
            )
        }
    }
