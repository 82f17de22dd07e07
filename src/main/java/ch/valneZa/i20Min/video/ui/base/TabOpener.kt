package ch.valneZa.i20Min.video.ui.base

import ch.valneZa.i20Min.video.domain.model.category.CategoryNavigation

/** A screen that can switch its pager to the category tab that a navigation asks for. */
interface TabOpener {
    fun openTab(categoryToNavigate: CategoryNavigation)
}
