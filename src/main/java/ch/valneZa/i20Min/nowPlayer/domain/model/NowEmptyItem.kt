/*
 * A feed entry pairing an id with an article teaser.
 */
package ch.valneZa.i20Min.nowPlayer.domain.model

import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.NewPlayerFeedItem

data class NowEmptyItem(
    val id: String,
    val item: ArticleTeaser
): NewPlayerFeedItem() {
    /**
     * Content is never reported as unchanged against any old item.
     */
    override fun areContentTheSame(oldItem: FeedItem): Boolean {
        return false
    }
}
