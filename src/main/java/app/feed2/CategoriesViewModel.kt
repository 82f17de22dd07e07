package app.feed2

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import categories.isValidCategory
import categories.isValidVideoChannel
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
 * The video tab's categories, shared by the video portal and its channel pages: the tabs are the
 * channels under the video category of the sitemap.
 */
class CategoriesViewModel(
    unityRepository: UnityRepository,
    config: FirebaseConfigValuesProvider,
    networkUtils: NetworkUtils,
    preferenceUtils: PreferenceUtils,
    connectivityListenerDelegate: ConnectivityListenerDelegate,
    appDispatchers: AppDispatchers
) : FeedViewModel(unityRepository, config, networkUtils, connectivityListenerDelegate, appDispatchers, preferenceUtils) {

    /** The shown channels each time they load, for the subcategory overlay. */
    val sponsorInfo: LiveData<List<CategoryItem>?> = categories.map { it?.data }

    override suspend fun filterList(
        sitemap: List<CategoryItem>?,
        status: Resource.Status,
        level: Int,
        menuWhitelist: List<String>?
    ): List<CategoryItem>? {
        // Level 0 is the video category's channels; deeper levels keep the valid categories.
        val items = if (level == 0) {
            sitemap?.firstOrNull { it.isValidVideoChannel(config.videoCategoryId) }?.children ?: return null
        } else {
            sitemap ?: return null
        }
        return items.filter { it.isValidCategory() && (menuWhitelist == null || menuWhitelist.contains(it.type)) }
    }

    override fun goToAnotherCategory(item: ArticleTeaser): Boolean =
        item.pointerCategoryID?.let { goToAnotherCategory(it) } ?: false

    /** Opens a shown channel by id; a channel that is not shown opens through its parent, if any. */
    override fun goToAnotherCategory(pointerCategoryId: String, bundle: Bundle?): Boolean {
        val item = categories.value?.data?.find { it.categoryId == pointerCategoryId }
            ?: return openInvisibleCategory(pointerCategoryId, false)
        _navigateToCategory.value = CategoryNavigation(pointerCategoryId, getCategoryIndex(item), SubcategoryType.All, bundle)
        return true
    }
}
