package app.articles2

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.feature.articles.domain.ArticleUseCase
import ch.valneza.unity.ui.feature.articles.domain.getFeedUrl
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.dao.ArticleDetailDao
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import ch.valneza.unitysdk.data.repository.InMemoryArticleDetailsStorage
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Loads the teasers of a category and the stories behind them (built by ArticleDetailsLoaderFactory).
 */
class TeasersUseCase(
    private val config: FirebaseConfigValuesProvider,
    private val articleUseCase: ArticleUseCase,
    private val deviceConfiguration: DeviceConfiguration,
    private val articleActivityRepository: ArticleActivityRepository,
    private val secondDeviceConfiguration: DeviceConfiguration,
    private val storage: InMemoryArticleDetailsStorage,
    private val articleDetailDao: ArticleDetailDao,
    private val converter: ObjectToStringConverter,
) {

    /**
     * The teasers of the first page of [categoryItem]'s feed, once it has loaded (the loading
     * states are skipped); null without a category or feed URL, or when the page can't be had and
     * none is stored. With [fromCache] a stored page is the answer where there is one, without
     * asking the back end. [fromSection] (false from the front's sliders) doesn't change the
     * teasers.
     */
    fun fromCategory(categoryItem: CategoryItem?, fromSection: Boolean = false, fromCache: Boolean = false): Flow<List<FeedItem>?> {
        val url = categoryItem?.let { config.getFeedUrl(it) } ?: return flowOf(null)
        val parameters = ArticlesLoadingParameters(
            url = url,
            adPath = categoryItem.fullUrlPath,
            categoryId = categoryItem.categoryId.orEmpty(),
            imageSizes = config.unityImageSizes,
            isTablet = deviceConfiguration.isTablet,
            shouldFetch = !fromCache,
        )
        return articleUseCase.loadArticles(parameters)
            .filter { it.status == Resource.Status.SUCCESS || it.status == Resource.Status.ERROR }
            .map { it.data?.articles }
    }

    /**
     * The story [id] as stored in this session, else in the database; null when none is stored or
     * it can't be read.
     */
    suspend fun getCachedArticleById(id: String): UnityArticle? =
        (storage.getArticle(id) ?: articleDetailDao.getById(id)?.article)
            ?.let { converter.fromString(it, UnityArticle::class.java) }
}
