/*
 * Loads a single story by combining a cached copy with a network request, through the hooks of
 * NetworkBoundResource. A cached read checks serverResponse first, then the in-memory storage,
 * then the database. A network read requests the story URL and sends an authorization header when
 * one is available. The response gets the story id if it has none, is stamped with the logged
 * state, is serialized and is written to both the database and the in-memory storage.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.extensions.isValid
import ch.valneza.unitysdk.data.local.db.model.ArticleDetail
import ch.valneza.unitysdk.data.repository.util.NetworkBoundResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StoryNetworkBoundResource(
    private val storyId: String,
    private val isLoggedState: Boolean?,
    private val repository: UnityRepository,
    private val categoryId: String?,
    private val shouldFetch: Boolean,
    private val storyUrl: String?,
) : NetworkBoundResource<UnityArticle, UnityArticle>() {

    /**
     * When this holds a valid article, loadFromDb returns it without reading either cache.
     */
    var serverResponse: UnityArticle? = null

    override suspend fun createCallAsync(): UnityArticle? {
        // A null or blank storyUrl returns null and makes no request.
        return storyUrl?.takeIf { it.isNotBlank() }?.let { url ->
            val storyAuthorizationHeaderValue =
                repository.unityDataConfig.storyAuthorizationHeader?.getAuthorizationHeaderForUrl(
                    url
                )
            // The header is sent only when the configured provider returns a non-empty value for
            // this URL.
            if (!storyAuthorizationHeaderValue.isNullOrEmpty()) {
                repository.unityService.loadStory(
                    storyAuthHeader = storyAuthorizationHeaderValue,
                    url = url
                )
            } else {
                repository.unityService.loadStory(
                    url = url
                )
            }
        }
    }

    override suspend fun loadFromDb(): UnityArticle? {
        return try {
            // An invalid in-memory story yields null, so the elvis falls through to the database
            // copy.
            if (serverResponse?.isValid() == true) serverResponse else {
                repository.inMemoryArticleDetailsStorage.getArticle(storyId)?.let {
                    val inMemoryStory = repository.objectToStringConverter.fromString(it, UnityArticle::class.java)
                    if (inMemoryStory.isValid()) {
                        inMemoryStory.checkArticleLoggedState()
                    } else null
                } ?: repository.articleDetailDao.getById(storyId)?.let {
                    repository.proceedArticleDetail(it, storyId)?.checkArticleLoggedState()
                }
            }
        } catch (e: Throwable) {
            // Any failure, including deserialization, is reported as having no cached data.
            e.printStackTrace()
            null
        }
    }

    override fun processResponse(response: UnityArticle?): UnityArticle? {
        return response?.apply {
            if (id == null) id = storyId
        }
    }

    override suspend fun saveCallResults(items: UnityArticle?) {
        items?.let { unityArticle ->
            unityArticle.loggedState = isLoggedState

            val eventsSize = unityArticle.content?.events?.size ?: 0
            // The flag is set only when there are events: it is true when the count is a multiple
            // of 24, so 48 gives true and 30 gives false.
            if (eventsSize > 0) {
                unityArticle.content?.let { content ->
                    content.isNextTickerPageAvaliable = (unityArticle.content?.events?.size ?: 1) % 24 == 0
                }
            }
            val serializedStory = repository.objectToStringConverter.toString(unityArticle)

            ArticleDetail(
                storyId = storyId,
                updated = unityArticle.content?.meta?.updated,
                id = categoryId,
                article = serializedStory
            ).also { detail ->
                CoroutineScope(repository.appDispatchers.io).launch {
                    runCatching { repository.articleDetailDao.save(detail) }
                    runCatching { repository.inMemoryArticleDetailsStorage.putArticle(storyId, detail) }
                }.join()
            }
        }
    }

    /**
     * Fetches when the caller forced it or when the cached data is not valid.
     */
    override fun shouldFetch(data: UnityArticle?) = shouldFetch || !data.isValid()

    private fun UnityArticle.checkArticleLoggedState(): UnityArticle {
        return this
    }
}
