/*
 * Narrows the sitemap to the categories the article menu shows and resolves a pointer category id
 * to a top-level menu position. filterList drops invalid and non-whitelisted items, removes the
 * weather category unless its config enables it, then recurses into children. goToAnotherCategory
 * searches the current categories at top level and one level down and publishes a
 * CategoryNavigation. When nothing matches, it defers to openInvisibleCategory.
 */
package ch.valneZa.i20Min.ui.front.viewmodels

import android.os.Bundle
import categories.isValidArticleCategory
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.firebase.model.WeatherConfig
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneZa.i20Min.video.domain.model.category.CategoryNavigation
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate
import ch.valneza.unity.ui.connectivity.NetworkUtils
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.valneza.unitysdk.data.repository.UnityRepository
import ch.valneza.unitysdk.data.repository.util.Resource
import feed.FeedViewModel
import ch.valneZa.i20Min.subcategoriesoverlay.domain.model.category.SubcategoryType

/**
 * View model that filters article categories and navigates between them
 */
open class ArticleCategoriesViewModel(
    unityRepository: UnityRepository,
    config: FirebaseConfigValuesProvider,
    networkUtils: NetworkUtils,
    preferenceUtils: PreferenceUtils,
    connectivityListenerDelegate: ConnectivityListenerDelegate,
    appDispatchers: AppDispatchers
) : FeedViewModel(
    unityRepository,
    config,
    networkUtils,
    connectivityListenerDelegate,
    appDispatchers,
    preferenceUtils
) {

    override suspend fun filterList(
        sitemap: List<CategoryItem>?,
        status: Resource.Status,
        level: Int,
        menuWhitelist: List<String>?
    ): List<CategoryItem>? {
        // A null sitemap yields null. The list is copied, but the CategoryItem objects are shared,
        // so the children reassignment below changes the caller's items.
        val categoriesToDisplay = sitemap?.toMutableList()
        val videoId = config.videoCategoryId
        // A null whitelist disables type filtering, while an empty whitelist removes every item.
        categoriesToDisplay?.removeAll { item ->
            !item.isValidArticleCategory(videoId) ||
                    (menuWhitelist != null && !menuWhitelist.contains(item.type))
        }

        val weatherCategoryId = config.weatherCategoryId
        if (weatherCategoryId != null) {
            val weatherConfig: WeatherConfig? = config.weatherConfig
            // showCategory must be exactly true. A null config or a null flag both hide the
            // weather item.
            if (weatherConfig == null || weatherConfig.showCategory != true) {
                // Do not show weather menu item
                categoriesToDisplay?.removeAll { it.categoryId == weatherCategoryId }
            }
        }

        categoriesToDisplay?.forEach {
            val subCategories = it.children
            if (!subCategories.isNullOrEmpty()) {
                // Called without menuWhitelist, so children get the parameter's default rather
                // than the parent's whitelist.
                it.children = filterList(
                    subCategories,
                    status,
                    level + 1
                )
            }
        }
        return categoriesToDisplay
    }


    override fun goToAnotherCategory(item: ArticleTeaser): Boolean {
        // A null pointerCategoryID returns false without searching.
        return item.pointerCategoryID?.let {
            goToAnotherCategory(it)
        } ?: false
    }

    override fun goToAnotherCategory(pointerCategoryId: String, bundle: Bundle?): Boolean {
        var id: String? = null
        var selection: SubcategoryType = SubcategoryType.All
        var categoryPosition = -1
        categories.value?.let {
            it.data?.find { item -> item.categoryId == pointerCategoryId }
                ?.let { item ->
                    categoryPosition = getCategoryIndex(item)
                    id = item.categoryId
                }

            // A child match overrides a top-level match. If the id sits under menu item index 3,
            // navigation targets index 3 with Subcategory(child). When several parents contain it,
            // the last one wins.
            it.data?.forEach { menuItem ->
                val child = menuItem.children?.find { item -> item.categoryId == pointerCategoryId }
                if (child != null) {
                    categoryPosition = getCategoryIndex(menuItem)
                    id = menuItem.categoryId
                    selection = SubcategoryType.Subcategory(child)
                }
            }
        }
        // Both are required, so a getCategoryIndex result of -1 rejects an otherwise found id.
        return if (id != null && categoryPosition != -1) {
            _navigateToCategory.value = CategoryNavigation(id!!, categoryPosition, selection, bundle)
            true
        } else {
            // Ids absent from the visible menu get a second chance through openInvisibleCategory.
            if (openInvisibleCategory(pointerCategoryId, false)) { return true }
            false
        }
    }

}
