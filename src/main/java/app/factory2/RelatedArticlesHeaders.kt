package app.factory2

import ch.valneza.unity.sdk.model.domain.FeedItem

/** The header row above the recommended articles of a feed; one per list. */
class ArticleHeaderItem : FeedItem() {
    override fun areItemsTheSame(oldItem: FeedItem): Boolean = oldItem is ArticleHeaderItem

    override fun areContentTheSame(oldItem: FeedItem): Boolean = oldItem is ArticleHeaderItem
}

/** The same header in the lifestyle style. */
class LifestyleHeaderItem : FeedItem() {
    override fun areItemsTheSame(oldItem: FeedItem): Boolean = oldItem is LifestyleHeaderItem

    override fun areContentTheSame(oldItem: FeedItem): Boolean = oldItem is LifestyleHeaderItem
}
