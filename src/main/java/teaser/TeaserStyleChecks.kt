package teaser

import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.ui.misc.extensions.model.isEmbeddedTeaserWebView

/**
 * Reads a teaser's style (its content's style name, e.g. "lematin", "lifestyle", "fullformat" or
 * "fullformat-nointeraction"), which picks its colours, logo and how its embed reacts to touches.
 */
object TeaserStyleChecks {

    private const val FULL_FORMAT = "fullformat"
    private const val NO_INTERACTION = "nointeraction"

    private fun ArticleTeaser?.styleName(): String? = this?.content?.styles?.name?.lowercase()

    fun hasAnyStyle(teaser: ArticleTeaser?): Boolean = !teaser.styleName().isNullOrEmpty()

    /** The style names [category] (compared without case). */
    fun hasCategory(teaser: ArticleTeaser?, category: String): Boolean =
        teaser.styleName()?.contains(category.lowercase()) == true

    /** The teaser is labelled [label]: by its style or by its header line. */
    fun hasLabel(teaser: ArticleTeaser?, label: String): Boolean =
        hasCategory(teaser, label) || teaser?.content?.titleHeader.equals(label, ignoreCase = true)

    fun isFullFormatStyle(teaser: ArticleTeaser?): Boolean = hasCategory(teaser, FULL_FORMAT)

    fun isFullFormatNoInteractionStyle(teaser: ArticleTeaser?): Boolean =
        isFullFormatStyle(teaser) && hasCategory(teaser, NO_INTERACTION)

    /** An embedded teaser that takes no touches itself, so the feed around it may be swiped. */
    fun isNonInteractionEmbeddedTeaser(teaser: ArticleTeaser?): Boolean =
        teaser.isEmbeddedTeaserWebView() && isFullFormatNoInteractionStyle(teaser)
}
