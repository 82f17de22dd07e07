/*
 * Chooses the visual style of an article teaser by testing conditions in a fixed order and
 * returning the first match. The full-format checks come first and hide title, subtitle, lead and
 * logo. After that, category and tab style pick logos, colours and button drawables. Fields a
 * branch leaves out take StyleType's defaults.
 */
package article.style

import android.content.Context
import ch.valneZa.i20Min.R
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import compat.ColorResolver
import ch.valneZa.i20Min.base.ui.FaceliftTabStyle
import ch.valneZa.i20Min.base.ui.TabStyle
import teaser.TeaserStyleChecks

object ArticleStyleFactory {

    fun getStyle(
        context: Context,
        teaser: ArticleTeaser?,
        rubricColor: Int,
        tabStyle: TabStyle? = null
        ): StyleType {

        // Tested before the general full-format check, so a teaser matching both gets
        // interactionWithHtml false; otherwise the two results are identical.
        if (TeaserStyleChecks.isFullFormatNoInteractionStyle(teaser)) {
            return StyleType(
                colorCategoryTitle = rubricColor,
                colorFeedTitle = rubricColor,
                logoId = null,
                displaySubtitle = false,
                displayTitle = false,
                displayLead = false,
                interactionWithHtml = false,
                forceUppercase = false
            )
        }
        // Same as the previous style except that HTML interaction stays enabled.
        if (TeaserStyleChecks.isFullFormatStyle(teaser)) {
            return StyleType(
                colorCategoryTitle = rubricColor,
                colorFeedTitle = rubricColor,
                logoId = null,
                displaySubtitle = false,
                displayTitle = false,
                displayLead = false,
                interactionWithHtml = true,
                forceUppercase = false
            )
        }
        // Only the first true branch applies. For example, a "Lifestyle" teaser with a null
        // tabStyle skips the Facelift variant and lands in the plain Lifestyle branch.
        return when {
            // The category check comes before any tab-style test. This style ignores rubricColor
            // and uses fixed resource colours, with forced uppercase.
            TeaserStyleChecks.hasCategory(teaser, "lematin") -> {
                StyleType(
                    colorCategoryTitle = ColorResolver.getColor(context, R.color.colorStyleLematin),
                    colorFeedTitle = ColorResolver.getColor(context, R.color.colorStyleLematinStory),
                    logoId = R.drawable.ic_logo_lematin,
                    displaySubtitle = false,
                    forceUppercase = true
                )
            }
            // Must stay above the plain Lifestyle branch, which would otherwise catch these
            // teasers first. The share and more buttons keep their defaults here.
            TeaserStyleChecks.hasCategory(teaser, "Lifestyle") && tabStyle == FaceliftTabStyle -> {
                StyleType(
                    colorCategoryTitle = rubricColor,
                    colorFeedTitle = rubricColor,
                    logoId = R.drawable.ic_logo_valsavel_lifestyle,
                    likeBtnRes = R.drawable.ic_valsavel_lifestyle_dislike_like,
                    commentsBtnRes = R.drawable.ic_valsavel_lifestyle_comments
                )
            }
            TeaserStyleChecks.hasCategory(teaser, "Lifestyle") -> {
                StyleType(
                    colorCategoryTitle = rubricColor,
                    colorFeedTitle = rubricColor,
                    logoId = R.drawable.ic_lifestyle_logo,
                    likeBtnRes = R.drawable.ic_lifestyle_dislike_like,
                    commentsBtnRes = R.drawable.ic_lifestyle_comments,
                    shareBtnRes = R.drawable.ic_lifestyle_share,
                    moreBtnRes = R.drawable.ic_lifestyle_teaser_options
                )
            }
            // Reached only by teasers matching none of the categories above. logoId stays null and
            // the more-options button keeps its default.
            tabStyle == FaceliftTabStyle -> {
                StyleType(
                    colorCategoryTitle = rubricColor,
                    colorFeedTitle = rubricColor,
                    likeBtnRes = R.drawable.ic_valsavel_dislike_like_hero,
                    commentsBtnRes = R.drawable.ic_valsavel_comments_hero,
                    shareBtnRes = R.drawable.ic_valsavel_share_hero
                )
            }
            else -> {
                // Only the colours are set; logo, flags and all four buttons come from the
                // StyleType defaults.
                StyleType(
                    colorCategoryTitle = rubricColor,
                    colorFeedTitle = rubricColor
                )
            }
        }
    }
}
