/*
 * Holds the colours, an optional logo, visibility flags and button drawables for one teaser. By
 * default it shows subtitle, title and lead, allows HTML interaction, has no logo and uses the
 * hero button drawables.
 */
package article.style

import androidx.annotation.DrawableRes
import ch.valneZa.i20Min.R

data class StyleType(
    val colorCategoryTitle: Int,
    val colorFeedTitle: Int,
    val logoId: Int? = null,
    val displaySubtitle: Boolean = true,
    val displayTitle: Boolean = true,
    val displayLead: Boolean = true,
    val interactionWithHtml: Boolean = true,
    val forceUppercase: Boolean = false,
    @DrawableRes val likeBtnRes: Int = R.drawable.ic_dislike_like_hero,
    @DrawableRes val commentsBtnRes: Int = R.drawable.ic_comments_hero,
    @DrawableRes val shareBtnRes: Int = R.drawable.ic_share_hero,
    @DrawableRes val moreBtnRes: Int = R.drawable.ic_teaser_options_hero
)
