/*
 * Binds one album item to a stack card that shows its thumbnail and title, and reports taps on the
 * card to the optional callback together with CommunityButton.STACK_ONE. The create factory
 * inflates the card layout for a parent and builds the holder.
 */
package ch.valneZa.i20Min.leserbuilder.ui.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import ch.valneZa.i20Min.base.ui.CommunityButton
import ch.valneZa.i20Min.leserbuilder.databinding.ItemSingleStackBinding
import ch.valneZa.i20Min.leserbuilder.model.ValsaniaAlbumItemModel
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder
import ch.valneza.unity.ui.misc.extensions.loadImageRecycler

class ValsaniaStackViewHolder(
    val binding: ItemSingleStackBinding,
    private val callback: ((FeedItem, CommunityButton) -> Unit)? = null
) : BaseArticleTeaserHolder(binding.root) {

    override fun onBind(item: FeedItem?) {
        // Any other feed item, or null, leaves the views and the click listener as they were, so a
        // recycled holder keeps its earlier content.
        if (item !is ValsaniaAlbumItemModel) return

        with(item) {
            binding.imageThumbnail.loadImageRecycler(thumbUrl)
            binding.stackTitle.text = title

            itemView.setOnClickListener {
                callback?.invoke(this, CommunityButton.STACK_ONE)
            }
        }
    }

    companion object {

        fun create(parent: ViewGroup, callback: ((FeedItem, CommunityButton) -> Unit)? = null): ValsaniaStackViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Inflated without attaching, because the RecyclerView adds the view to the parent
            // itself.
            val binding = ItemSingleStackBinding.inflate(inflater, parent, false)
            return ValsaniaStackViewHolder(binding, callback = callback)
        }
    }
}
