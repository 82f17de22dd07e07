package ch.valneza.unity.ui.feature.articles.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow

/**
 * Holds the category a feed list shows and the pages loaded of it. Each new set of loading
 * parameters (a category, a refresh, the next page) is published on [loadingParameters];
 * [loadArticles] loads the page it names and answers the list of all pages loaded so far.
 */
class ArticleLoadingController(
    private val paginationTransformer: PaginationTransformer,
    private val articleUseCase: ArticleUseCase,
    private val remoteConfigValuesProvider: UnityFBConfigValuesProvider,
    private val configurationUtils: DeviceConfiguration,
) {
    // ArticlesLoadingParameters are never equal, so every value set here is published.
    private val parameters = MutableStateFlow<ArticlesLoadingParameters?>(null)
    private var firstPageParameters: ArticlesLoadingParameters? = null

    val loadingParameters: Flow<ArticlesLoadingParameters> = parameters.filterNotNull()

    val categoryItemData: LiveData<ArticlesLoadingParameters> = loadingParameters.asLiveData()

    /** Starts the feed of [categoryItem] from its first page; null stops publishing. */
    fun setCategoryItem(categoryItem: CategoryItem?) {
        val url = categoryItem?.let { remoteConfigValuesProvider.getFeedUrl(it) }
        if (categoryItem == null || url == null) {
            firstPageParameters = null
            return
        }
        firstPageParameters = ArticlesLoadingParameters(
            url = url,
            adPath = categoryItem.fullUrlPath,
            categoryId = categoryItem.categoryId.orEmpty(),
            imageSizes = remoteConfigValuesProvider.unityImageSizes,
            isTablet = configurationUtils.isTablet,
        )
        parameters.value = firstPageParameters
    }

    /** Loads the feed again from its first page. */
    fun refresh() {
        firstPageParameters?.let { parameters.value = it.copy(shouldFetch = true) }
    }

    /** Refreshes when [shouldFetch]; answers whether it did. */
    fun reloadFeedIfNeed(shouldFetch: Boolean): Boolean {
        if (shouldFetch && firstPageParameters != null) {
            refresh()
            return true
        }
        return false
    }

    /** Publishes the next page's parameters when the last loaded page names one. */
    fun loadNextPageIfNeeded() {
        val current = parameters.value ?: return
        if (!paginationTransformer.isNextPageAvailable()) return
        val next = paginationTransformer.getNextPageConfig(current.url)
        parameters.value = current.copy(url = next.url, isNextPageAvailable = true, previouslyLoadedItemsList = next.list)
    }

    /**
     * The list of all pages loaded, with the page [params] names: a first page starts the list
     * anew. While the page loads, and when it fails, the pages loaded before stand.
     */
    fun loadArticles(params: ArticlesLoadingParameters): Flow<Resource<List<FeedItem>>> = flow {
        if (!params.isNextPageAvailable) paginationTransformer.reset()
        val before = paginationTransformer.getFullArrayWithCopyTeasers()
        articleUseCase.loadArticles(params).collect { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    paginationTransformer.transformArticlesFeed(params.url, resource.data)
                    emit(Resource.success(paginationTransformer.getFullArrayWithCopyTeasers()))
                }
                Resource.Status.ERROR -> emit(Resource.error(resource.error, before + resource.data?.articles.orEmpty()))
                else -> emit(Resource.loading(before + resource.data?.articles.orEmpty()))
            }
        }
    }

}

/** The category's own feed, else the content back end's feed of its id. */
fun UnityFBConfigValuesProvider.getFeedUrl(categoryItem: CategoryItem): String? {
    categoryItem.feed?.takeIf { it.isNotEmpty() }?.let { return it }
    val categoryId = categoryItem.categoryId?.takeIf { it.isNotEmpty() } ?: return null
    val base = getApiEndpointsModel()?.default ?: return null
    return base + categoryId
}
