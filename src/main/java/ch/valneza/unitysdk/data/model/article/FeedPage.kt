package ch.valneza.unitysdk.data.model.article

import ch.valneza.unity.sdk.model.data.ArticleItem

/**
 * One page of a category feed as the content back end delivers it: its items, how many the whole
 * feed holds, and the link of the next page (none on the last page).
 */
data class FeedPage(
    val items: List<ArticleItem>? = null,
    val totalCount: Int? = null,
    val nextLink: String? = null
)
