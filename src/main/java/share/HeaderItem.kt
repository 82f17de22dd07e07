package share

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * The teaser card at the top of the share feed: its image, over-title (with an optional logo) and
 * title, and the colour resources of its texts, card, close button and divider.
 */
data class HeaderItem(
    val imageUrl: String?,
    val overTitle: String?,
    @ColorRes val overTitleColor: Int,
    val title: String?,
    @ColorRes val titleColor: Int,
    @ColorRes val closeTintRes: Int,
    @ColorRes val cardColor: Int,
    @DrawableRes val logoRes: Int?,
    @ColorRes val dividerColor: Int
)
