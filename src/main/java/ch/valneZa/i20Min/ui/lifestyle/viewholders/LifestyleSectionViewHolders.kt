package ch.valneZa.i20Min.ui.lifestyle.viewholders

import androidx.viewbinding.ViewBinding
import app.ui.viewbinding.LifestyleSectionFooterBinding
import app.ui.viewbinding.LifestyleSectionHeaderBinding
import ch.valneZa.i20Min.base.ui.CommunityButton
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionItem
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder
import ch.valneza.unity.ui.misc.extensions.setVisibilityAndText

/** The header of a lifestyle section: its title; a tap opens the section's teaser. */
class LifestyleSectionHeaderViewHolder(
    val binding: LifestyleSectionHeaderBinding,
    private val callback: ((FeedItem, CommunityButton) -> Unit)? = null,
) : BaseArticleTeaserHolder(binding.root) {

    override fun onBind(item: FeedItem?) {
        super.onBind(item)
        val section = item as? SectionItem ?: return
        binding.lshTitle.setVisibilityAndText(section.title)
        itemView.setOnClickListener {
            section.articleTeaser?.let { callback?.invoke(it, CommunityButton.NONE) }
        }
    }
}

/** The row that closes a lifestyle section; a tap reports the row itself. */
class LifestyleSectionFooterViewHolder(
    val binding: LifestyleSectionFooterBinding,
    private val callback: ((FeedItem, CommunityButton) -> Unit)? = null,
) : BaseArticleTeaserHolder(binding.root) {

    override fun onBind(item: FeedItem?) {
        super.onBind(item)
        item ?: return
        itemView.setOnClickListener { callback?.invoke(item, CommunityButton.NONE) }
    }
}

/**
 * The quote widget of the lifestyle feed, on its dark or light layout. A tap goes to the callback,
 * a long press opens the row's menu.
 */
class QuoteViewHolder(
    val binding: ViewBinding,
    private val menuCallback: ((FeedItem, android.view.View?) -> Unit)? = null,
    private val callback: ((FeedItem, CommunityButton) -> Unit)? = null,
) : BaseArticleTeaserHolder(binding.root) {

    override fun onBind(item: FeedItem?) {
        super.onBind(item)
        item ?: return
        itemView.setOnClickListener { callback?.invoke(item, CommunityButton.NONE) }
        itemView.setOnLongClickListener { view ->
            menuCallback?.invoke(item, view)
            menuCallback != null
        }
    }
}
