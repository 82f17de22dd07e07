package teaser

import ch.valneza.unity.sdk.model.domain.ArticleTeaser

/**
 * What a teaser's style says about how the feed shows it. The back end names the style in
 * content.styles.name (e.g. "breaking", "lematin", "Lifestyle", "fullformat"); names compare
 * without case. A full-format teaser is an embedded web teaser that fills its cell without title
 * or lead; its "no interaction" variant also takes no touches of its own (the list keeps scrolling
 * over it).
 */
object TeaserStyleChecks {

    const val STYLE_FULL_FORMAT = "fullformat"
    const val STYLE_FULL_FORMAT_NO_INTERACTION = "fullformat-nointeraction"

    private fun styleName(teaser: ArticleTeaser?): String? = teaser?.content?.styles?.name

    @JvmStatic
    fun hasAnyStyle(teaser: ArticleTeaser?): Boolean = !styleName(teaser).isNullOrEmpty()

    /** The teaser's style is [category] (e.g. "lematin", "Lifestyle"). */
    @JvmStatic
    fun hasCategory(teaser: ArticleTeaser?, category: String): Boolean =
        styleName(teaser).equals(category, ignoreCase = true)

    /** The teaser's kickword (its label above the title) is [label]. */
    @JvmStatic
    fun hasLabel(teaser: ArticleTeaser?, label: String): Boolean =
        teaser?.content?.kickword?.name.equals(label, ignoreCase = true)

    @JvmStatic
    fun isFullFormatNoInteractionStyle(teaser: ArticleTeaser?): Boolean =
        hasCategory(teaser, STYLE_FULL_FORMAT_NO_INTERACTION)

    /** Either full-format style. */
    @JvmStatic
    fun isFullFormatStyle(teaser: ArticleTeaser?): Boolean =
        hasCategory(teaser, STYLE_FULL_FORMAT) || isFullFormatNoInteractionStyle(teaser)

    /** An embedded teaser the user doesn't interact with: swiping over it moves the feed. */
    @JvmStatic
    fun isNonInteractionEmbeddedTeaser(teaser: ArticleTeaser?): Boolean =
        isFullFormatNoInteractionStyle(teaser)
}
