/*
 * Binds a numbered entry in a popular-items widget. The rank shown is position plus one, so
 * position 0 displays "1". The icon, title and header come from the ArticleTeaser, and each text
 * view hides when its text is null or empty. Items that are not ArticleTeaser hide the row.
 */
package ch.valneZa.i20Min.ui.front.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.misc.extensions.loadImageRecycler
import ch.valneZa.i20Min.base.ui.CommunityButton
import app.ui.viewbinding.WidgetPopularSectionViewItemBinding

open class WidgetPopularSectionViewHolder constructor(
        val binding: WidgetPopularSectionViewItemBinding,
        val callback: ((item: FeedItem, customTrackingName: CommunityButton) -> Unit)? = null
) : BaseArticleTeaserHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup, callback: ((item: FeedItem, customTrackingName: CommunityButton) -> Unit)? = null): WidgetPopularSectionViewHolder {
            val binding: WidgetPopularSectionViewItemBinding = WidgetPopularSectionViewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return WidgetPopularSectionViewHolder(binding, callback)
        }
    }

    /**
     * An overload rather than an override, so callers must pass the position. It calls the base
     * one-argument onBind first.
     */
    fun onBind(item: FeedItem, position: Int) {
        super.onBind(item)
        if (item !is ArticleTeaser) {
            itemView.beGone()
            return
        }
        binding.run {
            // The row is shown again because a recycled holder may have been hidden for an earlier
            // item.
            itemView.beVisible()
            wpsviNumTextView.text = (position + 1).toString()
            wpsviMainImageView.loadImageRecycler(item.icon?.icon, true)
            // Visibility is decided before the text is set; the text is assigned even when null.
            wpsviSubTitleTextView.beVisibleIf(!item.content?.titleHeader.isNullOrEmpty())
            wpsviSubTitleTextView.text = item.content?.titleHeader
            wpsviTitleTextView.beVisibleIf(!item.content?.title.isNullOrEmpty())
            wpsviTitleTextView.text = item.content?.title
            itemView.setOnClickListener {
                callback?.invoke(item, CommunityButton.NONE)
            }
        }
    }
}
