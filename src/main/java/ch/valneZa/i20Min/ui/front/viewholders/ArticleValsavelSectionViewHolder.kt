/*
 * Binds a simpler section header: the same "incentives" rules pick the background and which icon
 * shows, and the title is filled in. There is no subtitle or subcategory button. Row clicks go to
 * a SectionClickListener built from the item and this holder, and the companion's onTeaserClicked
 * passes an item's teaser to a holder's stored callback.
 */
package ch.valneZa.i20Min.ui.front.viewholders

import android.view.View
import ch.valneZa.i20Min.base.R
import app.ui.viewbinding.ArticleValsavelSectionBinding
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionItem
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beGoneIf
import ch.valneza.unity.ui.base.misc.extensions.isVisible
import ch.valneza.unity.ui.misc.extensions.ImageLoadingState
import ch.valneza.unity.ui.misc.extensions.loadImageRecycler
import ch.valneZa.i20Min.base.ui.CommunityButton
class ArticleValsavelSectionViewHolder(
    private val binding: ArticleValsavelSectionBinding
) : BaseArticleTeaserHolder(binding.root) {

    private var clickCallback: ((ArticleTeaser, CommunityButton) -> Unit)? = null

    /**
     * Until this is called the callback is null, and onTeaserClicked then does nothing.
     */
    fun setParameters(clickCallback: ((ArticleTeaser, CommunityButton) -> Unit)? = null) {
        this.clickCallback = clickCallback
    }

    override fun onBind(item: FeedItem?) {
        super.onBind(item)
        val sectionItem = item as? SectionItem ?: return
        // Only the "incentives" layout makes this true, and it chooses the background and which of
        // the two icons is shown.
        val isSwiss = sectionItem.layout == "incentives"
        binding.asiBackgroundContainer.setBackgroundResource(
            if (isSwiss) R.color.incentiveSection
            else R.color.colorBackgroundContainer
        )
        binding.asiSectionIconView.beGoneIf(isSwiss)
        binding.asiSectionStartIconView.beGoneIf(sectionItem.icon?.icon.isNullOrEmpty() || !isSwiss)
        if (binding.asiSectionStartIconView.isVisible) {
            binding.asiSectionStartIconView.loadImageRecycler(sectionItem.icon?.icon) { onImageLoadingState(it) }
        }
        binding.asiSectionTitleView.text = sectionItem.title ?: ""
        // Set on every bind so a recycled row reports the current item.
        itemView.setOnClickListener(SectionClickListener(sectionItem, this, 0))
    }

    /**
     * Only an Error hides the icon; any other state leaves it as it is.
     */
    fun onImageLoadingState(state: ImageLoadingState) {
        if (state is ImageLoadingState.Error) binding.asiSectionStartIconView.beGone()
    }

    companion object {
        /** With no teaser or no callback, a tap does nothing. */
        @JvmStatic
        fun onTeaserClicked(sectionItem: SectionItem, holder: ArticleValsavelSectionViewHolder, view: View) {
            // The companion can read the holder's private clickCallback because it is declared
            // inside the same class.
            sectionItem.articleTeaser?.let {
                holder.clickCallback?.invoke(it, CommunityButton.NONE)
            }
        }
    }
}
