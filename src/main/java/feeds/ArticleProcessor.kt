package feeds

import ch.valneza.unity.sdk.model.domain.FeedItem

/**
 * The last step of loading a feed page, after its items were built: readies them for the list.
 * [uri] is the feed's ad path (the category's path that its ad slots load under); null when the
 * feed has none.
 */
interface ArticleProcessor {
    fun process(items: List<FeedItem>?, uri: String?): List<FeedItem>?
}
