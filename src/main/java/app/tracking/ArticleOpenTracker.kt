package app.tracking

import ch.valneZa.i20Min.base.ui.CommunityButton

/**
 * The per-activity article audience tracker (the CMI measurement of the Lessentiel build; other
 * builds get a tracker that sends nothing).
 */
interface ArticleOpenTracker {
    fun trackArticleOpen(articleId: String?, categoryPath: String?)

    fun trackArticleActions(articleId: String?, categoryName: String?, button: CommunityButton)

    fun trackCategorySwitch(categoryName: String?)

    fun trackSubcategorySwitch(categoryName: String?, subcategoryName: String?)

    /** [itemId] is the bottom-navigation menu item's id. */
    fun trackTabSwitch(itemId: Int)

    fun trackVideoPlay(articleId: String?, categoryPath: String?, embedCode: String?)

    /** A click on the cockpit menu item titled [title]. */
    fun trackCockpitItem(title: String?)
}
