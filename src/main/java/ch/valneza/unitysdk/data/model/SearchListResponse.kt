package ch.valneza.unitysdk.data.model

import ch.valneza.unity.sdk.model.domain.ArticleTeaser

/**
 * One page of search results; [nextpage] is the URL of the next page, null on the last one.
 */
data class SearchListResponse(
    val content: List<ArticleTeaser>? = null,
    val totalHits: String? = null,
    val nextpage: String? = null
)
