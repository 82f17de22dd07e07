/*
 * Binds a card-style widget item in a feed list. Only ArticleTeaser items are shown, with their
 * teaser image and a background colour parsed from the image's promcolor; any other item hides the
 * whole row. create inflates the layout without attaching it to the parent, and a tap passes the
 * item to the optional callback with CommunityButton.NONE.
 */
package ch.valneZa.i20Min.ui.front.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.misc.extensions.loadImageRecycler
import ch.valneza.unity.ui.misc.extensions.parseColor
import ch.valneZa.i20Min.base.ui.CommunityButton
import app.ui.viewbinding.WidgetSectionViewItemBinding

open class WidgetCardSectionViewHolder constructor(
        val binding: WidgetSectionViewItemBinding,
        private val callback: ((item: FeedItem, customTrackingName: CommunityButton) -> Unit)? = null
) : BaseArticleTeaserHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup, callback: ((item: FeedItem, customTrackingName: CommunityButton) -> Unit)? = null): WidgetCardSectionViewHolder {
            val binding: WidgetSectionViewItemBinding = WidgetSectionViewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return WidgetCardSectionViewHolder(binding, callback)
        }
    }

    override fun onBind(item: FeedItem?) {
        super.onBind(item)
        // Hiding the row keeps a recycled holder from showing an earlier item's image for an
        // unsupported item.
        if (item !is ArticleTeaser) {
            itemView.beGone()
            return
        }
        // Needed because this holder may have been hidden by an earlier bind.
        itemView.beVisible()

        binding.wsviMainImageView.loadImageRecycler(item.teaserImageUrl, true)
        binding.wsviMainContainerView.setBackgroundColor(item.content?.image?.promcolor.parseColor())
        // Each bind replaces the listener, so a tap always reports the item bound last.
        itemView.setOnClickListener {
            callback?.invoke(item, CommunityButton.NONE)
        }
    }
}
