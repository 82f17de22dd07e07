package ch.valneza.unitysdk.data.repository

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.dao.ArticleDetailDao
import ch.valneza.unitysdk.data.local.db.model.ArticleDetail
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitysdk.data.model.CategoryListResponse
import ch.valneza.unitysdk.data.model.TenantsResponse
import ch.valneza.unitysdk.data.remote.UnityService
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Stories, categories and tenants from the content back end, with the local copies that let them
 * open offline.
 */
class UnityRepository(
    val unityService: UnityService,
    val unityDataConfig: UnityDataConfig,
    val articleDetailDao: ArticleDetailDao,
    val inMemoryArticleDetailsStorage: InMemoryArticleDetailsStorage,
    val objectToStringConverter: ObjectToStringConverter,
    val appDispatchers: AppDispatchers,
    private val cacheDaoWrapper: CacheDaoWrapper,
    private val unityDatabase: UnityDatabase
) {

    /**
     * The story [storyId]: the stored copy first when there is a valid one, then the network copy
     * when [shouldFetch] or nothing valid is stored.
     */
    fun loadStory(
        storyId: String,
        isLoggedState: Boolean?,
        categoryId: String?,
        shouldFetch: Boolean,
        storyUrl: String?
    ): Flow<Resource<UnityArticle>> =
        StoryNetworkBoundResource(storyId, isLoggedState, this, categoryId, shouldFetch, storyUrl)
            .build().asFlow().flowOn(appDispatchers.io)

    /**
     * The stored story of [detail], or null when it can't be read.
     */
    fun proceedArticleDetail(detail: ArticleDetail, storyId: String): UnityArticle? =
        detail.article?.let { objectToStringConverter.fromString(it, UnityArticle::class.java) }
            ?.apply { if (id == null) id = storyId }

    /**
     * The category tree at [categoriesUrl] ({tenantID} filled in). With [enableCache] the cached
     * tree of the tenant is shown first and the fresh one is cached.
     */
    fun getCategoryItems(
        categoriesUrl: String?,
        tenantIdentifier: String,
        enableCache: Boolean = true
    ): Flow<Resource<CategoryListResponse>> =
        loadCached("category_$tenantIdentifier", categoriesUrl?.replace("{tenantID}", tenantIdentifier), enableCache)

    /**
     * The menus tree at [menuUrl]; [forceRefresh] skips the cached tree.
     */
    fun getMenuItems(
        menuUrl: String?,
        tenantIdentifier: String,
        forceRefresh: Boolean = false
    ): Flow<Resource<CategoryListResponse>> =
        loadCached("menu_$tenantIdentifier", menuUrl?.replace("{tenantID}", tenantIdentifier), !forceRefresh)

    fun getTenants(): Flow<Resource<TenantsResponse>> = flow {
        emit(Resource.loading())
        try {
            emit(Resource.success(unityService.getTenants("${unityDataConfig.newApiBaseUrl.trimEnd('/')}/$TENANTS_PATH")))
        } catch (e: Exception) {
            emit(Resource.error(e))
        }
    }.flowOn(appDispatchers.io)

    suspend fun clearArticleDetails() {
        inMemoryArticleDetailsStorage.clear()
        articleDetailDao.deleteAll()
    }

    fun clearDatabase() {
        unityDatabase.clearAllTables()
    }

    private fun loadCached(cacheKey: String, url: String?, useCache: Boolean): Flow<Resource<CategoryListResponse>> = flow {
        val cached = if (useCache) {
            cacheDaoWrapper.get(cacheKey)?.let {
                objectToStringConverter.fromString(it, CategoryListResponse::class.java)
            }
        } else null
        emit(Resource.loading(cached))
        if (url.isNullOrBlank()) {
            emit(Resource.error(IllegalArgumentException("No categories URL"), cached))
            return@flow
        }
        try {
            val response = unityService.getCategories(url)
            response?.let { cacheDaoWrapper.save(cacheKey, objectToStringConverter.toString(it)) }
            emit(Resource.success(response))
        } catch (e: Exception) {
            emit(Resource.error(e, cached))
        }
    }.flowOn(appDispatchers.io)

    companion object {
        private const val TENANTS_PATH = "tenants"
    }
}
