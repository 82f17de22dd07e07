package app.ui

import ch.valneza.unitysdk.data.model.CategoryItem

/**
 * The navigator as the category screens (the tab pagers and their bars) use it: the selected
 * category, the screens they open, and whether the search and weather icons are shown.
 */
interface CategoryNavigator {
    val isSearchVisible: Boolean
    val isWeatherVisible: Boolean

    /** The category selected last in a tab's pager; null before the first one. */
    val selectedCategoryId: String?

    fun setSelectedCategory(categoryId: String?, name: String?)

    fun openEmbedCategory(categoryItem: CategoryItem, isEmbedded: Boolean)

    fun openLeserReporterFlow()

    fun openStoryByIdAndScrollPos(storyId: String, scrollPosition: Int)
}
