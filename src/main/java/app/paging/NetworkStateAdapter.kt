/*
 * Extends the article adapter with one trailing status row. The row exists while networkState is
 * non-null and not LOADED, and getItemCount counts it after the feed items. setNetworkState
 * compares whether the row is present before and after a change and sends the matching insert,
 * remove or change notification.
 */
package app.paging

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ArticleAdapter
import ch.valneZa.i20Min.ui.front.viewholders.NetworkStateItemViewHolder
import ch.valneza.unity.sdk.model.data.NetworkState
import ch.valneza.unity.sdk.model.domain.FeedItem

/**
 * Abstract adapter for paged list data that also supports "state" of the NetworkState.
 *
 * This helper class will add an extra row to show the loading state when the state is set.
 */
abstract class NetworkStateAdapter(diffCallback: DiffUtil.ItemCallback<FeedItem>) : ArticleAdapter(diffCallback) {
    internal var networkState: NetworkState? = null

    /**
     * Final, so subclasses cannot leave the status row out of the count.
     */
    final override fun getItemCount(): Int {
        var itemCount = super.getItemCount()
        if (hasExtraRow()) {
            itemCount += 1
        }
        return itemCount
    }

    fun hasExtraRow(): Boolean {
        return networkState != null && networkState != NetworkState.LOADED
    }

    /**
     * Binds the status row from networkState; this method binds no other holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NetworkStateItemViewHolder) {
            holder.bindTo(networkState)
        }
    }

    /**
     * Setting LOADED hides the status row, which triggers a removal notification if the row was
     * shown.
     */
    fun removeLoadingState() {
        setNetworkState(NetworkState.LOADED)
    }

    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = this.networkState
        val previousExtraRow = hasExtraRow()
        networkState = newNetworkState
        val hasExtraRow = hasExtraRow()
        if (previousExtraRow != hasExtraRow) {
            if (previousExtraRow) {
                // super.getItemCount() is the feed count, which is also the trailing row's index:
                // with 10 items, the row sits at position 10.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            // The row stays but its state changed between two non-LOADED values. itemCount already
            // includes the row, so itemCount - 1 is its index, for example 10 when there are 10
            // feed items.
            notifyItemChanged(itemCount - 1)
        }
    }
}
