package app.tracking

import android.view.MenuItem
import ch.valneza.unitysdk.data.model.CategoryItem

/**
 * Tracks the user's moves between categories, subcategories and bottom tabs.
 */
interface NavigationTracker {
    fun trackCategory(category: CategoryItem, parentCategory: CategoryItem?, isFirstTrack: Boolean, logoClicked: String? = null)

    fun trackNavigation(category: CategoryItem, source: String?)

    fun trackSubcategorySwitch(first: CategoryItem, subCategory: CategoryItem?)

    fun trackNavigation(item: MenuItem)

    /** Marks the next navigation as started from the logo. */
    fun trackNavigation(fromLogo: Boolean)
}
