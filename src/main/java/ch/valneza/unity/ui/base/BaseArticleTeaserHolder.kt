package ch.valneza.unity.ui.base

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.sdk.model.domain.FeedItem

/**
 * A view holder of a feed teaser. Teasers that hold a horizontal list (sliders) keep that list's
 * scroll position per adapter position, so a recycled row comes back where the user left it.
 */
abstract class BaseArticleTeaserHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** A row inflated from [layoutResId] into [parent] (not attached to it). */
    constructor(context: Context, layoutResId: Int, parent: ViewGroup) :
        this(LayoutInflater.from(context).inflate(layoutResId, parent, false))

    /** The item this row was last bound to. */
    var item: FeedItem? = null

    open fun onBind(item: FeedItem?) {
        this.item = item
    }

    /** Scrolls [recyclerView] back to where it was when this row was last shown at [adapterPosition]. */
    open fun restoreScrollState(recyclerView: RecyclerView, adapterPosition: Int = bindingAdapterPosition) {
        val state = scrollStates[adapterPosition]
        val layoutManager = recyclerView.layoutManager ?: return
        if (state != null) layoutManager.onRestoreInstanceState(state) else layoutManager.scrollToPosition(0)
    }

    /** Keeps the scroll position of [recyclerView] for [adapterPosition]; [onScroll] hears each scroll too. */
    open fun setPositionListener(
        recyclerView: RecyclerView,
        adapterPosition: Int = bindingAdapterPosition,
        onScroll: ((RecyclerView, Int, Int) -> Unit)? = null
    ) {
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                recyclerView.layoutManager?.onSaveInstanceState()?.let { scrollStates[adapterPosition] = it }
                onScroll?.invoke(recyclerView, dx, dy)
            }
        })
    }

    companion object {
        private val scrollStates = HashMap<Int, Parcelable>()

        /** Forgets the kept scroll positions (e.g. when the feed is loaded again). */
        fun clearScrollStates() = scrollStates.clear()
    }
}
