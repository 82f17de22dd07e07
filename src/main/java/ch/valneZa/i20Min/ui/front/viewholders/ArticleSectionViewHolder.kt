/*
 * Binds a section header row in a feed list, changing background, icon and title colors for items
 * whose layout is "incentives". It fills the title, the subtitle and the subcategory button from
 * the item and the SubcategoryCallback, and sends row taps to the click callback. onBind reads the
 * fields that setParameters stores, so setParameters has to run first for callbacks and the video
 * flag to take effect. Text colors are set in layers: first the style's category-title color, then
 * the video-page color or the brand colors, and the last call wins. onAttach refreshes only the
 * subcategory button label of the item already bound.
 */
package ch.valneZa.i20Min.ui.front.viewholders

import androidx.core.content.ContextCompat
import ch.valneZa.i20Min.video.R
import app.ui.viewbinding.ArticleSectionBinding
import article.style.ArticleStyleFactory
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionItem
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beGoneIf
import ch.valneza.unity.ui.base.misc.extensions.getColorCompat
import ch.valneza.unity.ui.base.misc.extensions.isVisible
import ch.valneza.unity.ui.misc.extensions.ImageLoadingState
import ch.valneza.unity.ui.misc.extensions.loadImageRecycler
import ch.valneza.unity.ui.misc.extensions.model.isSubNavigation
import ch.valneZa.i20Min.base.ui.CommunityButton
import app.subcategory.SubcategoryCallback
import unnamed.setTintColor
class ArticleSectionViewHolder(private val binding: ArticleSectionBinding) : BaseArticleTeaserHolder(binding.root) {

    /**
     * Stored by setParameters and called with CommunityButton.NONE when the row is tapped and the
     * item has a teaser.
     */
    private var clickCallback: ((ArticleTeaser, CommunityButton) -> Unit)? = null
    private var subcategoryCallback: SubcategoryCallback? = null
    private var isVideoPage = false

    private var primaryColor: Int = ContextCompat.getColor(itemView.context, R.color.colorPrimary)

    /**
     * Read once at construction, before any bind recolors the title, so later binds of a recycled
     * holder still start from the layout's own color.
     */
    private var currentTitleColor: Int = binding.asiSectionTitleView.currentTextColor

    /**
     * Looked up again on each access, not cached.
     */
    private val color: Int
        get() = ContextCompat.getColor(itemView.context, R.color.videoCategoryText)

    override fun onBind(item: FeedItem?) {
        super.onBind(item)
        // Items that are not sections return here after super.onBind, so the views keep whatever
        // an earlier bind left in them.
        val sectionItem = item as? SectionItem ?: return
        binding.asiBackgroundContainer.setBackgroundResource(
            if (sectionItem.layout == "incentives") ch.valneZa.i20Min.base.R.color.incentiveSection
            else R.color.colorBackgroundContainer
        )

        binding.asiSectionIconView.beGoneIf(sectionItem.layout == "incentives")
        // The start icon shows only for the "incentives" layout with a non-empty icon URL; for
        // example, "incentives" with a null icon hides it.
        binding.asiSectionStartIconView.beGoneIf(sectionItem.icon?.icon.isNullOrEmpty() || sectionItem.layout != "incentives")
        if (binding.asiSectionStartIconView.isVisible) {
            // On a load error the start icon is hidden, so a failed image leaves no empty slot.
            binding.asiSectionStartIconView.loadImageRecycler(sectionItem.icon?.icon) {
                when (it) {
                    is ImageLoadingState.Error -> {
                        binding.asiSectionStartIconView.beGone()
                    }
                    else -> {}
                }
            }
        }

        binding.asiSectionTitleView.text = sectionItem.title ?: ""
        binding.asiSectionSubTitleView.apply {
            // The subtitle is empty, and then hidden, when there is no callback or the callback
            // returns null.
            text = subcategoryCallback?.getSelectedSubtitle(sectionItem.pointerCategoryID) ?: ""
            beGoneIf(text.isNullOrEmpty())
        }

        // The base color passed to the style is primaryColor for incentives and the title color
        // captured at construction otherwise.
        val style = ArticleStyleFactory.getStyle(
            itemView.context,
            (item as SectionItem).articleTeaser,
            if (sectionItem.layout == "incentives") primaryColor else currentTitleColor
        )

        binding.asiSectionTitleView.setTextColor(style.colorCategoryTitle)
        binding.asiSectionIconView.setTintColor(style.colorCategoryTitle)
        binding.asiSectionSubTitleView.setTextColor(style.colorCategoryTitle)

        // Set again on every bind so that a recycled row reports the current item's teaser.
        itemView.setOnClickListener {
            sectionItem.articleTeaser?.let {
                clickCallback?.invoke(it, CommunityButton.NONE)
            }
        }

        binding.asiSubcategoryButton.setOnClickListener {
            subcategoryCallback?.onSubcategoryClick(sectionItem)
        }
        val name = subcategoryCallback?.getSelectedName(sectionItem.pointerCategoryID) ?: ""

        binding.asiSubcategoryButton.text = name

        // Hidden unless the teaser is a sub-navigation and the selected name is non-empty.
        binding.asiSubcategoryButton.beGoneIf(
            !(item as SectionItem).articleTeaser.isSubNavigation() || binding.asiSubcategoryButton.text.isNullOrEmpty()
        )

        // Both branches replace the title, subtitle and icon colors that were just taken from the
        // style.
        if (isVideoPage) {
            binding.asiSectionTitleView.setTextColor(color)
            binding.asiSectionSubTitleView.setTextColor(color)
            binding.asiSectionIconView.setTintColor(color)
        } else {
            setBrandColorIfNeed()
        }
    }

    /**
     * Updates only the label, not its visibility, so a name that has become empty leaves the
     * button shown with blank text.
     */
    fun onAttach() {
        val button = binding.asiSubcategoryButton
        (item as? SectionItem)?.let {
            button.text = subcategoryCallback?.getSelectedName(it.pointerCategoryID) ?: ""
        }
    }

    /**
     * Every argument has a default, so a call that leaves one out resets that earlier value to
     * null or false.
     */
    fun setParameters(
        clickCallback: ((ArticleTeaser, CommunityButton) -> Unit)? = null,
        subcategoryCallback: SubcategoryCallback? = null,
        isVideoPage: Boolean = false,
    ) {
        this.clickCallback = clickCallback
        this.subcategoryCallback = subcategoryCallback
        this.isVideoPage = isVideoPage
    }

    /**
     * Replaces both backgrounds, including the incentives background chosen in onBind, and unlike
     * the video branch it also tints the start icon.
     */
    private fun setBrandColorIfNeed() {
        binding.asiRootContainer.setBackgroundColor(
            binding.asiRootContainer.context.getColorCompat(
                ch.valneZa.i20Min.R.color.colorStyleBottomWhite
            )
        )
        binding.asiBackgroundContainer.setBackgroundColor(
            binding.asiRootContainer.context.getColorCompat(
                ch.valneZa.i20Min.R.color.colorStyleBottomWhite
            )
        )
        val textColor = binding.asiRootContainer.context.getColorCompat(ch.valneZa.i20Min.R.color.colorStyleSliderHeader)
        binding.asiSectionTitleView.setTextColor(textColor)
        binding.asiSectionSubTitleView.setTextColor(textColor)
        binding.asiSectionIconView.setTintColor(textColor)
        binding.asiSectionStartIconView.setTintColor(textColor)
    }
}
