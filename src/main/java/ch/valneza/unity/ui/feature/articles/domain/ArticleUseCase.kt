package ch.valneza.unity.ui.feature.articles.domain

import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.data.toFeedItem
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.feature.articles.model.ArticlesFeed
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.assets.AssetsDataManager
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitysdk.data.model.article.ContentData
import ch.valneza.unitysdk.data.model.article.FeedPage
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import ch.valneza.unitysdk.data.repository.CommunityRepository
import ch.valneza.unitysdk.data.repository.ContentRatingRepository
import ch.valneza.unitysdk.data.repository.UnityRepository
import ch.valneza.unitysdk.data.repository.util.Resource
import java.net.URI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Loads the pages of category feeds: the stored copy of a page first (when the parameters allow
 * storing), then the back end's, which is stored in turn. A page's items go through the feed's
 * transformer (ads, sections) before they become the list's rows (teasers, section headers, sliders).
 */
class ArticleUseCase(
    private val unityRepository: UnityRepository,
    private val communityRepository: CommunityRepository,
    private val articleActivityRepository: ArticleActivityRepository,
    private val unityFBConfigValuesProvider: UnityFBConfigValuesProvider,
    private val assetsDataManager: AssetsDataManager,
    private val unityTargetConfig: UnityTargetConfig,
    private val contentRatingRepository: ContentRatingRepository,
    private val cacheDaoWrapper: CacheDaoWrapper,
    private val dispatchers: AppDispatchers,
) {

    /**
     * The page at [ArticlesLoadingParameters.url]. Offline, or when [ArticlesLoadingParameters.shouldFetch]
     * is off and a stored copy exists, the stored copy is the answer.
     */
    fun loadArticles(
        parameters: ArticlesLoadingParameters,
        transform: ((ArticlesLoadingParameters, Int, List<ArticleItem>) -> List<ArticleItem>)? = null,
    ): Flow<Resource<ArticlesFeed>> = flow {
        val cacheKey = CACHE_PREFIX + parameters.url
        val start = parameters.previouslyLoadedItemsList.size
        val stored = if (parameters.shouldSaveToDB) {
            cacheDaoWrapper.get(cacheKey)?.let {
                unityRepository.objectToStringConverter.fromString(it, FeedPage::class.java)
            }
        } else null
        val storedFeed = stored?.let { toFeed(parameters, start, it, transform) }
        if (!parameters.onlineMode || (!parameters.shouldFetch && storedFeed != null)) {
            emit(if (storedFeed != null) Resource.success(storedFeed) else Resource.error(IllegalStateException("offline"), null))
            return@flow
        }
        emit(Resource.loading(storedFeed))
        try {
            val page = unityRepository.unityService.getFeedPage(parameters.url)
            page?.items?.filter { it.hasFullContent }?.forEach { storeStory(parameters.url, parameters.categoryId, it) }
            if (page != null && parameters.shouldSaveToDB) {
                cacheDaoWrapper.save(cacheKey, unityRepository.objectToStringConverter.toString(page))
            }
            emit(Resource.success(page?.let { toFeed(parameters, start, it, transform) }))
        } catch (e: Exception) {
            emit(Resource.error(e, storedFeed))
        }
    }.flowOn(dispatchers.io)

    /**
     * Loads and stores the story of a teaser with full content (the Now player and the video teasers'
     * durations read the stored copy), from its address relative to the feed's; a failed load stores none.
     */
    private suspend fun storeStory(feedUrl: String, categoryId: String, item: ArticleItem) {
        val id = item.id ?: return
        val url = item.content?.url?.let { runCatching { URI(feedUrl).resolve(it).toString() }.getOrNull() }
        unityRepository.loadStory(id, null, categoryId, false, url).collect()
    }

    private fun toFeed(
        parameters: ArticlesLoadingParameters,
        start: Int,
        page: FeedPage,
        transform: ((ArticlesLoadingParameters, Int, List<ArticleItem>) -> List<ArticleItem>)?,
    ): ArticlesFeed {
        val posts = page.items.orEmpty().filter { it.isAvailable }
        val items = transform?.invoke(parameters, start, posts) ?: posts
        val teasers = items.mapIndexed { index, item -> item.toFeedItem((start + index).toString()) }
        return ArticlesFeed(teasers, ContentData(nextPageLink = page.nextLink, elements = items))
    }

    private companion object {
        const val CACHE_PREFIX = "feed_"
    }
}
