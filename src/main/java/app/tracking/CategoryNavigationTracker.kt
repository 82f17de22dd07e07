/*
 * Forwards category and navigation events to the Unity, TDA, article-open and page-view trackers.
 * trackCategory and trackSubcategorySwitch pass one category change on to several of these
 * trackers, and the trackNavigation overloads report a navigation source and target.
 * trackNavigation(fromLogo) only sets a flag. The next call to either other trackNavigation
 * overload reads that flag and then clears it, so the flag must be set right before that call.
 */
package app.tracking

import android.view.MenuItem
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.analytics.trackCategory
import ch.valneza.unity.domain.usecases.analytics.trackFront
import ch.valneza.unitysdk.data.model.CategoryItem
import app.tracking.NavigationTracker
import ch.valneZa.i20Min.base.domain.tracking.PageViewTracker
import app.tracking.ArticleOpenTracker
import feedutils.ArticleItemUtils
import tda.TdaTrackingManager

class CategoryNavigationTracker(
    private val unityTrackingManager: UnityTrackingManager,
    private val trackCIM: ArticleOpenTracker,
    private val tdaTrackingManager: TdaTrackingManager,
    private val pageViewTracker: PageViewTracker,
    private val fbConfigValuesProvider: FirebaseConfigValuesProvider
) : NavigationTracker {
    override fun trackCategory(
        category: CategoryItem,
        parentCategory: CategoryItem?,
        isFirstTrack: Boolean,
        logoClicked: String?
    ) {
        if (ArticleItemUtils.isFront(category)) {
            unityTrackingManager.trackFront(category)
        } else {
            unityTrackingManager.trackCategory(category, logoClicked = logoClicked != null)
        }

        tdaTrackingManager.trackCategory(category, parentCategory)
        // The article-open switch and the page view are sent only when the caller flags the first
        // track, while Unity and TDA get every call.
        if (isFirstTrack) {
            trackCIM.trackCategorySwitch(category.name)
            pageViewTracker.trackPageView()
        }
    }

    override fun trackNavigation(category: CategoryItem, source: String?) {
        // isAB is set only for the weather category id, taking true or false from the weather
        // config's abTest flag; every other category gets null.
        val isAB = if (category.categoryId != null
            && fbConfigValuesProvider.weatherCategoryId == category.categoryId
        ) {
            fbConfigValuesProvider.weatherConfig?.abTest == true
        } else null
        // After a logo tap, the source is "1" and the target is "logo". Otherwise category "174"
        // reports its full URL path and other categories report their name.
        unityTrackingManager.trackNavigation(
            source = if (fromLogo) "1" else source,
            target =
                if (fromLogo) "logo" else if (category.categoryId == "174") category.fullUrlPath else category.name,
            categoryId = category.categoryId,
            fullUrlPath = category.fullUrlPath,
            isAB = isAB
        )
        fromLogo = false
    }

    override fun trackSubcategorySwitch(first: CategoryItem, subCategory: CategoryItem?) {
        tdaTrackingManager.trackCategory(first, subCategory)
        subCategory?.let { unityTrackingManager.trackCategory(it) }
        trackCIM.trackSubcategorySwitch(first.name, subCategory?.name)
    }

    override fun trackNavigation(item: MenuItem) {
        var categoryId: String? = null
        var ab: Boolean? = null
        // Only a menu item whose title matches the enabled custom radio tab gets a category id and
        // an A/B flag, and other items send null for both.
        fbConfigValuesProvider.radioTabConfig?.let { radioTabConfig ->
            if (radioTabConfig.customTabEnabled == true && item.title == radioTabConfig.customTabText) {
                categoryId = radioTabConfig.customTabCategoryId
                ab = radioTabConfig.abTest == true
            }
        }
        val menuName = when {
            fromLogo -> "logo"
            item.itemId == R.id.profile -> "Profile"
            else -> item.title?.toString() ?: ""
        }
        unityTrackingManager.trackNavigation(
            source = "1", target = menuName, categoryId = categoryId,
            isAB = ab,
        )
        // Clearing the flag here means a logo tap affects exactly one navigation event.
        fromLogo = false
    }

    private var fromLogo: Boolean = false
    override fun trackNavigation(fromLogo: Boolean) {
        this.fromLogo = fromLogo
    }
}
