/*
 * Binds a section item of the lifestyle feed to the widget row: the title goes into the view, and
 * a tap hands the section's teaser to the callback with no community button.
 */
package ch.valneZa.i20Min.ui.lifestyle.viewholders.widget

import app.ui.viewbinding.LifestyleWidgetBinding
import ch.valneZa.i20Min.base.ui.CommunityButton
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionItem
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder
import ch.valneza.unity.ui.misc.extensions.setVisibilityAndText

/** The editorial-pick widget of the lifestyle feed: the section's title; a tap opens its teaser. */
class LifestyleWidgetViewHolder(
    val binding: LifestyleWidgetBinding,
    private val callback: ((FeedItem, CommunityButton) -> Unit)? = null,
) : BaseArticleTeaserHolder(binding.root) {

    override fun onBind(item: FeedItem?) {
        super.onBind(item)
        // A null item or one that is not a SectionItem returns before any binding, so the row
        // keeps whatever a previous bind put there.
        val section = item as? SectionItem ?: return
        binding.lwiTitle.setVisibilityAndText(section.title)
        itemView.setOnClickListener {
            // The listener is set again on each bind, so a recycled holder reports the current
            // section; a section without a teaser ignores the tap.
            section.articleTeaser?.let { callback?.invoke(it, CommunityButton.NONE) }
        }
    }
}
