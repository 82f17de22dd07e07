package ch.valneZa.i20Min.ui.front.viewholders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.viewbinding.CardsWidgetBinding
import ch.valneZa.i20Min.base.ui.CommunityButton
import ch.valneZa.i20Min.ui.front.adapters.ArticlesWidgetSectionAdapter
import ch.valneZa.i20Min.video.domain.model.PositionHolderElement
import ch.valneZa.i20Min.video.ui.base.ScrollPositionHolder
import ch.valneZa.i20Min.video.ui.base.ScrollPositionStore
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionContent
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder

/**
 * The cards widget of a feed: the section's teasers as a horizontal row of cards. A tap on a card
 * goes to the callback; the row's scroll position is kept per adapter position.
 */
class CardsWidgetViewHolder(
    val binding: CardsWidgetBinding,
    positionList: HashMap<Int, PositionHolderElement>,
    val isVideoPage: Boolean,
    private val callback: ((FeedItem, CommunityButton) -> Unit)? = null,
) : BaseArticleTeaserHolder(binding.root),
    ScrollPositionHolder by ScrollPositionStore(positionList) {

    override fun onBind(item: FeedItem?) {
        super.onBind(item)
        if (item !is SectionContent) return
        binding.wcsRecyclerView.let {
            it.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            it.adapter = ArticlesWidgetSectionAdapter(callback).also { adapter -> adapter.submitList(item.items) }
            restoreScrollState(it, bindingAdapterPosition)
            setPositionListener(it, bindingAdapterPosition, null)
        }
    }
}
