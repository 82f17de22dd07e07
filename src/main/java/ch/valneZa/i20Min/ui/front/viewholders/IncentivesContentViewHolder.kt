/*
 * Binds a SectionContent feed item into a horizontal RecyclerView nested inside the teaser row.
 * Each onBind sets a new layout manager and a new adapter, submits the section's items, and adds
 * the border decoration if the list has none yet. The list's scroll offset is saved and restored
 * per row, keyed by bindingAdapterPosition. This is done through the ScrollPositionHolder delegate
 * built on the positionList map, which the caller passes in and so can share across holders.
 */
package ch.valneZa.i20Min.ui.front.viewholders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.ui.front.adapters.IncentivesSectionAdapter
import ch.valneZa.i20Min.ui.front.decoration.IncentivesContentItemDecorator
import ch.valneZa.i20Min.video.domain.model.PositionHolderElement
import ch.valneZa.i20Min.video.ui.base.ScrollPositionHolder
import ch.valneZa.i20Min.video.ui.base.ScrollPositionStore
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionContent
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder

import app.ui.viewbinding.ItemContentIncentivesListBinding

import ch.valneZa.i20Min.base.ui.CommunityButton
open class IncentivesContentViewHolder(
    val binding: ItemContentIncentivesListBinding,
    positionList: HashMap<Int, PositionHolderElement>,
    private val getImageFallbackColor: (promColor: String?, forceFallback: Boolean) -> String,
    private val callback: ((FeedItem, CommunityButton) -> Unit)? = null
) : BaseArticleTeaserHolder(binding.root),
    ScrollPositionHolder by ScrollPositionStore(positionList) {

    /**
     * A fresh adapter is built on every bind, so nothing from the previous item's adapter carries
     * over.
     */
    private fun createAdapter() = IncentivesSectionAdapter(getImageFallbackColor, callback)

    private fun createLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(
            itemView.context,
            RecyclerView.HORIZONTAL,
            false
        )
    }

    /**
     * The getter builds a new decorator on each read, so it must only be read when one is actually
     * added.
     */
    private val itemDecoration: IncentivesContentItemDecorator
        get() = IncentivesContentItemDecorator(
            itemView.context,
            R.dimen.incentivesBorderMargin,
            R.color.incentivesBorderColor
        )

    private fun setDecoration(recyclerView: RecyclerView) {
        // The check looks at any decoration, not only this type. Rebinding a recycled holder
        // therefore never stacks extra borders. It also means no border is added if some other
        // decoration is already present.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(itemDecoration)
        }
    }

    override fun onBind(item: FeedItem?) {
        super.onBind(item)

        // Items that are not SectionContent return early and leave the nested list as the last
        // bind left it.
        if (item !is SectionContent) return
        binding.icilContentRecyclerView.let {
            it.setHasFixedSize(true)
            it.layoutManager = createLayoutManager()
            it.adapter = createAdapter()
            (it.adapter as? IncentivesSectionAdapter)
                ?.submitList(item.items)
            setDecoration(it)

            // The position is restored after the new adapter and items are in place. The listener
            // is then keyed to the same bindingAdapterPosition, so later scrolls are stored under
            // this row.
            restoreScrollState(it, bindingAdapterPosition)
            setPositionListener(it, bindingAdapterPosition, null)
        }
    }
}
