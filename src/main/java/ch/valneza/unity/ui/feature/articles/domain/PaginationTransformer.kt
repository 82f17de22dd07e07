package ch.valneza.unity.ui.feature.articles.domain

import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.feature.articles.model.ArticlesFeed
import ch.valneza.unitysdk.data.model.article.ContentData

class PaginationTransformer {

    /**
     * Insertion order keeps pages in load order. Storing a url again replaces its items but keeps
     * the page's original position.
     */
    private var pagesMap: MutableMap<String, List<FeedItem>> = LinkedHashMap()
    private var contentData: ContentData? = null

    // This function is used to find the URL for the next page in a list of article items. The function iterates through
    // the list in reverse order and looks for the first section article item with a non-empty "infinityFeed" property. If
    // none is found, it returns null.
    private fun findNextPageUrlInElements(contentData: ContentData?): String? {
        val itemToUse = contentData?.elements?.lastOrNull { it.isSection && it.infinityFeed.isNullOrEmpty().not() }
        return itemToUse?.infinityFeed
    }

    private fun getNextPage(): String? {
        // A non-null nextpage always wins over the element search, even if it is empty.
        return contentData?.nextpage ?: findNextPageUrlInElements(contentData)
    }

    fun getFirstPage(): List<FeedItem> {
        synchronized(pagesMap) {
            return pagesMap.entries.firstOrNull()?.value ?: emptyList()
        }
    }

    /**
     * ArticleTeaser items are replaced by their copy(), and other items are returned as stored.
     */
    fun getFullArrayWithCopyTeasers(): List<FeedItem> {
        return getFullItemsList().map { feedItem ->
            if (feedItem is ArticleTeaser) feedItem.copy() else feedItem
        }
    }

    fun getFullItemsList(): List<FeedItem> {
        val fullList = ArrayList<FeedItem>()
        synchronized (pagesMap) {
            pagesMap.forEach { (_, articles) ->
                fullList.addAll(articles)
            }
        }
        return fullList
    }

    fun getNextPageConfig(defaultUrl: String): NextPageConfig {
        return NextPageConfig(url = getNextPage() ?: defaultUrl, list = getFullItemsList())
    }

    fun isNextPageAvailable(): Boolean {
        return getNextPage().isNullOrEmpty().not()
    }

    fun reset() {
        contentData = null
        synchronized(pagesMap) {
            pagesMap.clear()
        }
    }

    /**
     * A null feed changes nothing. Otherwise contentData follows the latest feed, and null
     * articles store an empty page for the url.
     */
    fun transformArticlesFeed(url: String, articleFeed: ArticlesFeed?) {
        if (articleFeed == null) {
            return
        }
        this.contentData = articleFeed.contentData
        val pageItems: ArrayList<FeedItem> = ArrayList()
        articleFeed.articles?.let {
            pageItems.addAll(it)
        }
        synchronized(pagesMap) {
            pagesMap[url] = pageItems
        }
    }
}
