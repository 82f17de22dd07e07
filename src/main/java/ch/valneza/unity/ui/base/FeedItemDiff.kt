package ch.valneza.unity.ui.base

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import ch.valneza.unity.sdk.model.domain.FeedItem

/** Feed items are the same when the new one says it stands for the old one. */
object FeedItemDiff : DiffUtil.ItemCallback<FeedItem>() {
    override fun areItemsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean = newItem.areItemsTheSame(oldItem)

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean = newItem.areContentTheSame(oldItem)
}
