package ch.valneZa.i20Min.nowPlayer.ui.adapter

import androidx.recyclerview.widget.DiffUtil

import ch.valneza.unity.sdk.model.domain.FeedItem

/**
 * Leaves item identity and content checks to the new FeedItem, passing it the old one, and for any
 * change supplies a one-element list holding the new item as payload.
 */
object NowFeedItemDiff : DiffUtil.ItemCallback<FeedItem>() {
    override fun areItemsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean {
        return newItem.areItemsTheSame(oldItem)
    }

    override fun areContentsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean {
        return newItem.areContentTheSame(oldItem)
    }

    override fun getChangePayload(oldItem: FeedItem, newItem: FeedItem): Any? {
        return listOf(newItem)
    }
}
