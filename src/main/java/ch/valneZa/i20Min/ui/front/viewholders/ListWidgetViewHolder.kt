/*
 * Shows a feed section as a titled vertical list of teasers. It also tells the tracking callback
 * which list positions have come into view. onBind resets the reported set, installs a fresh
 * adapter, restores the saved scroll offset and registers a position listener. Both that listener
 * and a posted call run reportVisible.
 */
package ch.valneZa.i20Min.ui.front.viewholders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.viewbinding.ListWidgetBinding
import ch.valneZa.i20Min.base.ui.CommunityButton
import ch.valneZa.i20Min.ui.front.adapters.ArticlesMostPopularWidgetAdapter
import ch.valneZa.i20Min.video.domain.model.PositionHolderElement
import ch.valneZa.i20Min.video.ui.base.ScrollPositionHolder
import ch.valneZa.i20Min.video.ui.base.ScrollPositionStore
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionContent
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder
import ch.valneza.unity.ui.misc.extensions.setVisibilityAndText

/**
 * The most-popular widget of a feed: the section's title over its ranked teasers. A tap on a
 * teaser goes to the callback; each teaser the list shows is reported once per bind to
 * [trackingCallback] with this row's position and its own.
 */
class ListWidgetViewHolder(
    val binding: ListWidgetBinding,
    positionList: HashMap<Int, PositionHolderElement>,
    val isVideoPage: Boolean,
    private val callback: ((FeedItem, CommunityButton) -> Unit)? = null,
    private val trackingCallback: ((widgetPosition: Int, itemPosition: Int) -> Unit)? = null,
) : BaseArticleTeaserHolder(binding.root),
    ScrollPositionHolder by ScrollPositionStore(positionList) {

    /**
     * Inner-list positions already reported since the last bind. Because Set.add returns true only
     * for a new position, each position is reported at most once per bind.
     */
    private val reported = HashSet<Int>()

    override fun onBind(item: FeedItem?) {
        super.onBind(item)
        if (item !is SectionContent) return
        // A recycled holder starts over, so the new section's visible teasers are reported again.
        reported.clear()
        binding.lwTitle.setVisibilityAndText(item.title)
        binding.lwRecyclerView.let {
            it.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
            it.adapter = ArticlesMostPopularWidgetAdapter(callback).also { adapter -> adapter.submitList(item.items) }
            restoreScrollState(it, bindingAdapterPosition)
            setPositionListener(it, bindingAdapterPosition) { list, _, _ -> reportVisible(list) }
            // Deferred until after the pending layout pass. Before that pass the layout manager
            // has no children, returns NO_POSITION and nothing would be reported.
            it.post { reportVisible(it) }
        }
    }

    private fun reportVisible(list: RecyclerView) {
        // A list without a LinearLayoutManager reports nothing.
        val layoutManager = list.layoutManager as? LinearLayoutManager ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        // With no visible child, first and last are both NO_POSITION (-1). Without this check,
        // -1..-1 would report position -1.
        if (first == RecyclerView.NO_POSITION) return
        // Partially visible rows count. For example, with first 2, last 5 and reported {0, 1, 2,
        // 3}, only 4 and 5 are reported.
        for (position in first..last) {
            if (reported.add(position)) trackingCallback?.invoke(bindingAdapterPosition, position)
        }
    }
}
