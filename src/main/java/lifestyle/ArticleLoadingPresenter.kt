package lifestyle

import android.os.Bundle
import categories.isValidCategory
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneZa.i20Min.subcategoriesoverlay.domain.model.category.SubcategoryType
import ch.valneZa.i20Min.video.domain.model.category.CategoryNavigation
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate
import ch.valneza.unity.ui.connectivity.NetworkUtils
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.valneza.unitysdk.data.repository.UnityRepository
import ch.valneza.unitysdk.data.repository.util.Resource
import feed.FeedViewModel

/**
 * The lifestyle tab's categories: its tabs are the categories under the lifestyle category of the
 * sitemap (remote config's lifestyle category id).
 */
class ArticleLoadingPresenter(
    unityRepository: UnityRepository,
    config: FirebaseConfigValuesProvider,
    networkUtils: NetworkUtils,
    preferenceUtils: PreferenceUtils,
    connectivityListenerDelegate: ConnectivityListenerDelegate,
    appDispatchers: AppDispatchers
) : FeedViewModel(unityRepository, config, networkUtils, connectivityListenerDelegate, appDispatchers, preferenceUtils) {

    override suspend fun filterList(
        sitemap: List<CategoryItem>?,
        status: Resource.Status,
        level: Int,
        menuWhitelist: List<String>?
    ): List<CategoryItem>? {
        // Level 0 is the lifestyle category's children; deeper levels keep the valid categories.
        val items = if (level == 0) {
            val lifestyleId = config.lifestyleCategoryId ?: return null
            sitemap?.firstOrNull { it.categoryId == lifestyleId }?.children ?: return null
        } else {
            sitemap ?: return null
        }
        return items.filter { it.isValidCategory() && (menuWhitelist == null || menuWhitelist.contains(it.type)) }
    }

    override fun goToAnotherCategory(item: ArticleTeaser): Boolean =
        item.pointerCategoryID?.let { goToAnotherCategory(it) } ?: false

    /** Opens a shown lifestyle category by id; one that is not shown opens through its parent, if any. */
    override fun goToAnotherCategory(pointerCategoryId: String, bundle: Bundle?): Boolean {
        val item = categories.value?.data?.find { it.categoryId == pointerCategoryId }
            ?: return openInvisibleCategory(pointerCategoryId, false)
        _navigateToCategory.value = CategoryNavigation(pointerCategoryId, getCategoryIndex(item), SubcategoryType.All, bundle)
        return true
    }
}
