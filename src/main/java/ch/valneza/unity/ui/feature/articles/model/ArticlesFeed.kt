package ch.valneza.unity.ui.feature.articles.model

import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unitysdk.data.model.article.ContentData

/**
 * One loaded page of a feed: its [articles] and the page's content data (next-page link and
 * elements), which the pagination reads. Built from the loaded items and the page info.
 */
class ArticlesFeed(items: List<FeedItem>?, pageInfo: ContentData?) {
    val articles: List<FeedItem>? = items
    val contentData: ContentData? = pageInfo
}
