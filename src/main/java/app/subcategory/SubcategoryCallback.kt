package app.subcategory

import ch.valneza.unity.sdk.model.domain.FeedItem

/**
 * What a feed's section headers ask of the screen that shows them: the name and subtitle of the
 * subcategory selected for a category, whether a category is a region, and the tap that opens the
 * subcategory choice.
 */
abstract class SubcategoryCallback {
    abstract fun getSelectedName(categoryId: String?): String

    abstract fun getSelectedSubtitle(categoryId: String?): String?

    abstract fun isRegion(categoryId: String?): Boolean

    abstract fun onSubcategoryClick(feedItem: FeedItem)
}
