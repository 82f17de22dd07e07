package articles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.articles.ArticleTeaserRepository
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.feature.articles.domain.PaginationTransformer
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.extensions.map
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * The reader's history list: its first page is the analytics back end's list of consumed articles
 * (remote config apiEndpoints.persistAnalytics), each further page the one the last page links to.
 * Each page to load is published on [messagesLiveData]; [loadArticles] loads it and answers all
 * pages loaded so far.
 */
class ArticleLoadingController(
    private val articleTeaserRepository: ArticleTeaserRepository,
    private val paginationTransformer: PaginationTransformer,
    private val remoteConfigValues: UnityFBConfigValuesProvider,
    private val configurationUtils: DeviceConfiguration,
) {
    private val parameters = MutableLiveData<ArticlesLoadingParameters>()

    val messagesLiveData: LiveData<ArticlesLoadingParameters> = parameters

    /** Loads the history anew from its first page; nothing without the history's address. */
    fun loadFirstPage() {
        val url = remoteConfigValues.analyticsPersistUrl?.takeIf { it.isNotEmpty() } ?: return
        parameters.value = ArticlesLoadingParameters(
            url = url,
            categoryId = "",
            imageSizes = remoteConfigValues.unityImageSizes,
            isTablet = configurationUtils.isTablet,
        )
    }

    /** Publishes the next page's parameters when the last loaded page links to one. */
    fun loadNextPageIfNeeded() {
        val current = parameters.value ?: return
        if (!paginationTransformer.isNextPageAvailable()) return
        val next = paginationTransformer.getNextPageConfig(current.url)
        parameters.value = current.copy(url = next.url, isNextPageAvailable = true, previouslyLoadedItemsList = next.list)
    }

    /** All pages loaded, with the page [params] names (a first page starts them anew); on failure the pages loaded before. */
    fun loadArticles(params: ArticlesLoadingParameters): Flow<Resource<List<FeedItem>>> {
        if (!params.isNextPageAvailable) paginationTransformer.reset()
        return articleTeaserRepository.loadArticleTeasers(params)
            .map { page ->
                paginationTransformer.transformArticlesFeed(params.url, page.data)
                page.map { paginationTransformer.getFullArrayWithCopyTeasers() }
            }
            .catch { emit(Resource.error(it, paginationTransformer.getFullArrayWithCopyTeasers())) }
    }
}
