/*
 * Implements ArticleOpenTracker with every method returning Unit at once, so callers can report
 * article opens, actions, switches and video plays without checks and nothing is recorded.
 */
package di

import app.tracking.ArticleOpenTracker
import ch.valneZa.i20Min.base.ui.CommunityButton

/** The article tracker of the builds without CMI measurement: it sends nothing. */
class NoOpArticleOpenTracker : ArticleOpenTracker {
    override fun trackArticleOpen(articleId: String?, categoryPath: String?) = Unit
    override fun trackArticleActions(articleId: String?, categoryName: String?, button: CommunityButton) = Unit
    override fun trackCategorySwitch(categoryName: String?) = Unit
    override fun trackSubcategorySwitch(categoryName: String?, subcategoryName: String?) = Unit
    /**
     * itemId is ignored, as every argument here is.
     */
    override fun trackTabSwitch(itemId: Int) = Unit
    override fun trackCockpitItem(title: String?) = Unit
    override fun trackVideoPlay(articleId: String?, categoryPath: String?, embedCode: String?) = Unit
}
