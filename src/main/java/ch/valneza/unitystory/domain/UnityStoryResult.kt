package ch.valneza.unitystory.domain

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement

/**
 * A loaded story: the article, the HTML the story screen shows, its elements and its share URL.
 */
data class UnityStoryResult(
    val unityArticle: UnityArticle,
    val storyHtml: String?,
    val elements: List<DomainArticleElement>? = null,
    val shareUrl: String? = null,
    var isContentRefresh: Boolean = false,
    var isBatchLoading: Boolean = false
)
