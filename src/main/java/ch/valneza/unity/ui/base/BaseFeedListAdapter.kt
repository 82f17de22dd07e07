package ch.valneza.unity.ui.base

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.sdk.model.domain.FeedItem

/**
 * The base of the feed lists: holds the feed items and the display modes that every feed shares
 * (shimmer placeholders while loading, the left-handed layout, online mode, lazily shown items).
 * A change of mode rebinds the rows.
 */
abstract class BaseFeedListAdapter(
    diffCallback: DiffUtil.ItemCallback<FeedItem> = FeedItemDiff
) : ListAdapter<FeedItem, RecyclerView.ViewHolder>(diffCallback) {

    private var shimmerEnabled = false
    private var leftHandedLayout = false
    private var onlineMode = true
    private var lazyItemsDisplayed = false

    /** The item at [position], or null when the list doesn't hold that position. */
    fun itemAt(position: Int): FeedItem? = currentList.getOrNull(position)

    fun isShimmerEnabled(): Boolean = shimmerEnabled

    fun enableShimmerEffect() = setShimmer(true)

    fun disableShimmerEffect() = setShimmer(false)

    fun isLeftHandedLayout(): Boolean = leftHandedLayout

    fun applyLeftHandedLayout(isLeftHanded: Boolean) {
        if (leftHandedLayout == isLeftHanded) return
        leftHandedLayout = isLeftHanded
        refresh()
    }

    fun isOnlineMode(): Boolean = onlineMode

    fun applyOnlineMode(isOnline: Boolean) {
        if (onlineMode == isOnline) return
        onlineMode = isOnline
        refresh()
    }

    fun areLazyItemsDisplayed(): Boolean = lazyItemsDisplayed

    /** Shows the items that wait until the list is on screen; only the first call rebinds. */
    fun displayLazyItems() {
        if (lazyItemsDisplayed) return
        lazyItemsDisplayed = true
        refresh()
    }

    private fun setShimmer(enabled: Boolean) {
        if (shimmerEnabled == enabled) return
        shimmerEnabled = enabled
        refresh()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refresh() {
        if (itemCount > 0) notifyDataSetChanged()
    }
}
