package ch.valneZa.i20Min.video.domain.model.category

import android.os.Bundle
import ch.valneZa.i20Min.subcategoriesoverlay.domain.model.category.SubcategoryType
import ch.valneza.unitysdk.data.model.CategoryItem

/**
 * A request to show one category tab: its root id and tab position, the subcategory to select,
 * and the deep-link extras. [invisibleCategoryItem] is set for a category that is not among the
 * tabs, so that the pager adds it as an extra tab.
 */
data class CategoryNavigation(
    val rootCategoryId: String,
    val categoryPosition: Int,
    val activeSubcategory: SubcategoryType,
    val bundle: Bundle?,
    val invisibleCategoryItem: CategoryItem? = null
)
