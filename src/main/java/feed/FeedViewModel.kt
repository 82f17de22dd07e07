package feed

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneZa.i20Min.video.domain.model.category.CategoryNavigation
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate
import ch.valneza.unity.ui.connectivity.NetworkUtils
import ch.valneza.unity.ui.misc.livedata.OneShotMutableLiveData
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.valneza.unitysdk.data.repository.UnityRepository
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneZa.i20Min.subcategoriesoverlay.domain.model.category.SubcategoryType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the category tree (the sitemap) of a tab from the Unity repository, lets the subclass
 * filter it, and tells the tab which category to open.
 */
abstract class FeedViewModel(
    val unityRepository: UnityRepository,
    val config: FirebaseConfigValuesProvider,
    val networkUtils: NetworkUtils,
    private val connectivityListenerDelegate: ConnectivityListenerDelegate,
    val appDispatchers: AppDispatchers,
    val preferenceUtils: PreferenceUtils
) : ViewModel(), ConnectivityListenerDelegate by connectivityListenerDelegate {

    private val _categories = MutableLiveData<Resource<List<CategoryItem>>>()
    val categories: LiveData<Resource<List<CategoryItem>>> = _categories

    protected val _navigateToCategory = OneShotMutableLiveData<CategoryNavigation>()
    val navigateToCategory: LiveData<CategoryNavigation> = _navigateToCategory

    /** Where the last category switch came from, for the category tracking. */
    var clickSource: String? = null

    private var sitemap: List<CategoryItem>? = null
    private var loadJob: Job? = null

    /** The whole, unfiltered category tree of the last load. */
    fun getSitemap(): List<CategoryItem>? = sitemap

    /**
     * Filters the loaded tree for display; level 0 is the tab row, deeper levels the
     * subcategories. A null whitelist keeps every category type.
     */
    abstract suspend fun filterList(
        sitemap: List<CategoryItem>?,
        status: Resource.Status,
        level: Int,
        menuWhitelist: List<String>? = null
    ): List<CategoryItem>?

    abstract fun goToAnotherCategory(item: ArticleTeaser): Boolean

    abstract fun goToAnotherCategory(pointerCategoryId: String, bundle: Bundle? = null): Boolean

    /**
     * Loads the categories from the configured URL. A running load is replaced; forceRefresh
     * skips the repository's cache.
     */
    fun setCategoriesUrl(forceRefresh: Boolean = false) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch(appDispatchers.io) {
            unityRepository.getCategoryItems(
                categoriesUrl = config.articlesCategoriesUrl,
                tenantIdentifier = config.tenantId,
                enableCache = !forceRefresh
            ).collect { resource ->
                val tree = resource.data?.sitemap
                if (tree != null) sitemap = tree
                val filtered = filterList(tree ?: sitemap, resource.status, 0)
                val result = when (resource.status) {
                    Resource.Status.ERROR -> Resource.error(resource.error ?: Exception(), filtered)
                    Resource.Status.LOADING -> Resource.loading(filtered)
                    else -> Resource.success(filtered)
                }
                withContext(appDispatchers.main) { _categories.value = result }
            }
        }
    }

    fun isNetworkAvailable(): Boolean = networkUtils.isNetworkAvailable()

    /** Loads the categories again when the last load failed or gave nothing. */
    fun reloadFeedIfNeed() {
        val current = _categories.value
        if (current == null || current.status == Resource.Status.ERROR || current.data.isNullOrEmpty()) {
            setCategoriesUrl()
        }
    }

    /** True when both lists hold the same categories in the same order. */
    fun isSameList(oldItems: List<Any?>?, newItems: List<CategoryItem>?): Boolean {
        if (oldItems == null || newItems == null || oldItems.size != newItems.size) return false
        return oldItems.indices.all { (oldItems[it] as? CategoryItem)?.categoryId == newItems[it].categoryId }
    }

    /** The tab position of a shown category, or -1. */
    fun getCategoryIndex(item: CategoryItem): Int =
        _categories.value?.data?.indexOfFirst { it.categoryId == item.categoryId } ?: -1

    /** The name of the subcategory saved as selected under a category, if any. */
    fun getCategorySubtitle(categoryId: String?): String? {
        categoryId ?: return null
        val selectedId = preferenceUtils.getSelectedSubcategory(categoryId)
        if (selectedId.isNullOrEmpty()) return null
        val category = _categories.value?.data?.find { it.categoryId == categoryId }
        return category?.children?.find { it.categoryId == selectedId }?.name
    }

    /**
     * Opens a category that is in the sitemap but not among the tabs: its shown parent opens with
     * it selected. False when the sitemap does not hold it under a shown category. The lookup is
     * the same whether or not the request came from a deep link.
     */
    fun openInvisibleCategory(categoryId: String, isDeepLink: Boolean): Boolean {
        val shown = _categories.value?.data ?: return false
        val tree = sitemap ?: return false
        tree.forEach { root ->
            val child = root.children?.find { it.categoryId == categoryId } ?: return@forEach
            val position = shown.indexOfFirst { it.categoryId == root.categoryId }
            if (position != -1) {
                _navigateToCategory.value =
                    CategoryNavigation(root.categoryId!!, position, SubcategoryType.Subcategory(child), null)
                return true
            }
        }
        return false
    }
}
