package images

import ch.valneZa.i20Min.base.ui.TabStyle
import ch.valneza.unity.sdk.model.UnityImageSizes
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem

/**
 * Picks each teaser's image URLs from its content image's variants. The remote config's
 * "unity_image_sizes" names, per device (phone or tablet) and cell type ("big", "medium",
 * "small"), the variant to show; a teaser without a cell type counts as "small". The landscape
 * URL takes the variant that the other device's list names for the cell type (falling back to
 * the portrait one). A teaser whose cell type the list doesn't name, or whose content lacks the
 * variant, keeps the URLs it has. Callers pass the style of the feed the teasers are for; the
 * sizes are looked up by cell type alone, whatever the style.
 */
object ImageUrlUtils {

    private const val DEFAULT_CELL_TYPE = "small"

    @JvmStatic
    fun setImageUrl(
        items: Collection<FeedItem?>?,
        imageSizes: UnityImageSizes?,
        tabStyle: TabStyle?,
        useAvifFormat: Boolean?,
        isTablet: Boolean
    ) {
        if (items.isNullOrEmpty() || imageSizes == null) return
        val portraitSizes = (if (isTablet) imageSizes.tablet else imageSizes.phone).orEmpty()
        val landscapeSizes = (if (isTablet) imageSizes.phone else imageSizes.tablet).orEmpty()
        items.forEach { item ->
            val teaser = item as? ArticleTeaser ?: return@forEach
            val variants = teaser.content?.image?.variants ?: return@forEach
            val cellType = teaser.cellType?.takeIf { it.isNotEmpty() } ?: DEFAULT_CELL_TYPE
            val portrait = portraitSizes.variantFor(cellType)?.let { variants[it] }
                ?.getImageUrl(useAvifFormat)
            if (portrait.isNullOrEmpty()) return@forEach
            teaser.teaserImageUrl = portrait
            teaser.teaserLandscapeImageUrl = landscapeSizes.variantFor(cellType)
                ?.let { variants[it] }?.getImageUrl(useAvifFormat)?.takeIf { it.isNotEmpty() } ?: portrait
        }
    }

    private fun List<UnityImageSizes.ImageItems>.variantFor(cellType: String): String? =
        firstOrNull { it.type == cellType && !it.variant.isNullOrEmpty() }?.variant
}
