/*
 * Binds a feed section header: the title, an icon, and a subcategory button labelled by the
 * subcategory callback. Title and icon colours come from the article style. That style is seeded
 * with a fixed resource colour for the "incentives" layout and with the title's initial text
 * colour otherwise. On the video page, both colours are then overwritten with the video category
 * colour. onBind sets everything up from a SectionItem, while onAttach only refreshes the button
 * label from the holder's current item.
 */
package ch.valneZa.i20Min.ui.front.viewholders

import androidx.core.content.ContextCompat
import ch.valneZa.i20Min.video.R
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionItem
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder
import ch.valneza.unity.ui.base.misc.extensions.beGoneIf
import ch.valneza.unity.ui.misc.extensions.model.isSubNavigation
import ch.valneZa.i20Min.base.ui.CommunityButton
import app.ui.viewbinding.VideoSectionBinding
import article.style.ArticleStyleFactory
import app.subcategory.SubcategoryCallback
import unnamed.setTintColor

class VideoSectionViewHolder(
    private val binding: VideoSectionBinding,
    private val clickCallback: ((ArticleTeaser, CommunityButton) -> Unit)? = null,
    val subcategoryCallback: SubcategoryCallback? = null,
    private val isVideoPage: Boolean = false
) : BaseArticleTeaserHolder(binding.root) {

    /**
     * Resolved once per holder and used only as the style's base colour for the "incentives"
     * layout.
     */
    private var primaryColor: Int = ContextCompat.getColor(itemView.context, 2131101097)
    /**
     * Captured at construction, before any bind calls setTextColor. This keeps the layout's
     * default colour, so later binds don't inherit a colour applied for an earlier item.
     */
    private var currentTitleColor: Int = binding.asiSectionTitleView.currentTextColor

    private fun getColor(): Int {
        return ContextCompat.getColor(itemView.context, R.color.videoCategoryText)
    }

    fun onAttach() {
        binding.run {
            asiSubcategoryButton.run {
                // Items that are not SectionItem leave the label as it was.
                val teaser = item as? SectionItem
                teaser?.run {
                    text = subcategoryCallback?.getSelectedName(pointerCategoryID) ?: ""
                }
            }
        }
    }

    override fun onBind(item: FeedItem?) {
        super.onBind(item)

        // Items that are not SectionItem return without touching the views, which keep whatever
        // the previous bind set.
        val teaser = (item as? SectionItem) ?: return

        binding.run {
            asiSectionIconView.beGoneIf(teaser.layout == "incentives")
            asiSectionTitleView.text = teaser.title.orEmpty()
            val style = ArticleStyleFactory.getStyle(
                itemView.context,
                teaser.articleTeaser,
                if (teaser.layout == "incentives") primaryColor else currentTitleColor
            )
            asiSectionTitleView.setTextColor(style.colorCategoryTitle)
            asiSectionIconView.setTintColor(style.colorCategoryTitle)

            // A tap forwards only when the section carries an article teaser.
            itemView.setOnClickListener {
                teaser.articleTeaser?.run {
                    clickCallback?.invoke(this, CommunityButton.NONE)
                }
            }

            asiSubcategoryButton.run {
                setOnClickListener { subcategoryCallback?.onSubcategoryClick(teaser) }

                text = subcategoryCallback?.getSelectedName(teaser.pointerCategoryID) ?: ""

                // The button hides when the teaser is not a sub-navigation, or when no selected
                // name exists; a null callback yields "", which hides it.
                val shouldBeHidden = !teaser.articleTeaser.isSubNavigation() || text.isEmpty()

                beGoneIf(shouldBeHidden)

            }

            // This must run after the style colours are applied, because it overwrites them.
            if(isVideoPage){
                asiSectionTitleView.setTextColor(getColor())
                asiSectionIconView.setTintColor(getColor())
            }

        }
    }
}
