package app.ui

import ch.valneza.unitysdk.data.model.CategoryItem

/**
 * A fragment that may consume the back press and that its host tab can refresh, scroll to the
 * top or point at another category.
 */
interface BackHandlingFragment {
    fun onBackPressed(): Boolean

    fun updateCurrentCategory(categoryItem: CategoryItem?)

    fun scrollToTop()

    fun refresh()
}
