/*
 * Shows one section of feed items as a nested list under an optional title row, and keeps each
 * nested list's scroll offset when it is rebound. On bind it builds a fresh
 * SliderStacksSectionAdapter with the shared callback and submits the section's items. It adds a
 * divider once, then restores the saved scroll state and registers a listener, both keyed by this
 * holder's adapter position. Offsets live in the positionList map passed in, so holders given the
 * same map share saved positions.
 */
package ch.valneZa.i20Min.ui.front.viewholders

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.base.ui.CommunityButton
import ch.valneZa.i20Min.databinding.ItemContentStacksBinding
import ch.valneZa.i20Min.leserbuilder.ui.adapters.SliderStacksSectionAdapter
import ch.valneZa.i20Min.video.domain.model.PositionHolderElement
import ch.valneZa.i20Min.video.ui.base.ScrollPositionHolder
import ch.valneZa.i20Min.video.ui.base.ScrollPositionStore
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionContent
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder
import ch.valneza.unity.ui.base.misc.extensions.beGoneIf
import java.util.HashMap

class SliderStacksViewHolder (
    val binding: ItemContentStacksBinding,
    positionList: HashMap<Int, PositionHolderElement>,
    private val callback: ((FeedItem, CommunityButton) -> Unit)? = null
) : BaseArticleTeaserHolder(binding.root), ScrollPositionHolder
{
    // Wraps the caller's map. Both ScrollPositionHolder overrides below delegate to it.
    private val positionListener = ScrollPositionStore(positionList)

    override fun onBind(item: FeedItem?) {
        super.onBind(item)
        // Items other than SectionContent stop after the base bind and leave the row's contents
        // unchanged.
        if (item !is SectionContent) return

        binding.contentRecyclerView.apply {
            setHasFixedSize(true)
            // A new adapter is created on every bind, so a recycled holder never shows the
            // previous section's items.
            adapter = SliderStacksSectionAdapter(callback)
            (adapter as? SliderStacksSectionAdapter)?.submitList(item.items)

            // Holders are recycled, so this check keeps repeated binds from stacking extra
            // dividers. If the drawable cannot be loaded, the decoration keeps its default
            // divider.
            if (itemDecorationCount == 0) {
                val dividerDecoration = DividerItemDecoration(itemView.context, DividerItemDecoration.HORIZONTAL)
                val dividerDrawable: Drawable? = ContextCompat.getDrawable(itemView.context, R.drawable.list_vertical_divider)
                dividerDrawable?.let { dividerDecoration.setDrawable(it) }
                addItemDecoration(dividerDecoration)
            }

            // Both calls use bindingAdapterPosition as the key, so saved offsets follow the item's
            // position in the outer list.
            restoreScrollState(this, bindingAdapterPosition)
            setPositionListener(this, bindingAdapterPosition, null)
        }

        binding.contentTitle.text = item.contentData?.title
        // The title container is hidden when the section's title is null or empty.
        binding.titleContainer.beGoneIf(binding.contentTitle.text.isNullOrEmpty())
        binding.titleContainer.setOnClickListener {
            // A title tap reports the whole section with CommunityButton.NONE.
            callback?.invoke(item, CommunityButton.NONE)
        }

    }

    override fun restoreScrollState(recyclerView: RecyclerView, adapterPosition: Int) {
        positionListener.restoreScrollState(recyclerView, adapterPosition)
    }

    override fun setPositionListener(recyclerView: RecyclerView, adapterPosition: Int, onScroll: ((RecyclerView, Int, Int) -> Unit)?) {
        positionListener.setPositionListener(recyclerView, adapterPosition, onScroll)
    }

}
