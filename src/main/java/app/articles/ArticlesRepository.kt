/*
 * Loads article teasers from a URL rebuilt on a remotely configured endpoint and keeps pagination
 * state in nextPageUrl. getArticles and loadNextPageIfNeeded each run ArticleTeaserFlow over the
 * use case's flow and take its first emission. While that emission is collected, the flow calls
 * back into initNextPage and paginationTransformer. A first page must be loaded before
 * loadNextPageIfNeeded can return anything, because init alone does not set nextPageUrl.
 */
package app.articles

import android.net.Uri

import ch.valneza.unity.domain.usecases.app.DeviceConfiguration
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.feature.articles.domain.PaginationTransformer
import ch.valneza.unity.ui.feature.articles.model.ArticlesFeed
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.firstOrNull

class ArticlesRepository (
    internal val paginationTransformer: PaginationTransformer,
    private val articleUseCase: ArticleTeaserRepository,
    private val remoteConfigValues: UnityFBConfigValuesProvider,
    private val configurationUtils: DeviceConfiguration
) {

    /**
     * Stays null until an emission passes through initNextPage; canLoadNextPage and
     * loadNextPageIfNeeded read it.
     */
    private var nextPageUrl: String? = null

    // The next page URL is taken from the last article teaser of the loaded items.
    internal fun initNextPage(items: List<FeedItem>?) {
        // Takes the last ArticleTeaser even if non-teaser items follow it; with no teaser, the URL
        // becomes null and paging stops.
        val lastTeaser = items?.lastOrNull { it is ArticleTeaser } as? ArticleTeaser
        nextPageUrl = lastTeaser?.nextPageLink
    }

    /**
     * Copies only timeFrame, limit and contentType from the input, renaming contentType to
     * contentTypes. For example, input "?contentType=news&limit=5" yields the endpoint plus
     * "?limit=5&contentTypes=news". Null input or no configured endpoint gives "".
     */
    fun buildArticlesUrl(input : String?) : String {
        input ?: return ""

        val url = Uri.parse(input)

        val contentType = url.getQueryParameter("contentType")
        val limit = url.getQueryParameter("limit")
        val timeFrame = url.getQueryParameter("timeFrame")

        val urlBuilder =
            remoteConfigValues.getApiEndpointsModel()?.mostConsumedArticlesUrl?.let { Uri.parse(it).buildUpon() }
                ?: return ""

        if  (!timeFrame.isNullOrEmpty()) urlBuilder.appendQueryParameter(
                "timeFrame",
                timeFrame
            )
        if (!limit.isNullOrEmpty()) urlBuilder.appendQueryParameter(
                "limit",
                limit
            )
        if (!contentType.isNullOrEmpty()) urlBuilder.appendQueryParameter(
                "contentTypes",
                contentType
            )
        val stringBuilder = urlBuilder.toString()
        return stringBuilder

    }


        fun canLoadNextPage(): Boolean {
            return !nextPageUrl.isNullOrEmpty()
        }


        suspend fun getArticles(input: String?): List<FeedItem>? {
            try {
                // An empty list marks missing input, while null marks a failed load.
                if (input.isNullOrEmpty()) return emptyList()
                val params = ArticlesLoadingParameters(
                    url = buildArticlesUrl(input),
                    categoryId = "",
                    imageSizes = remoteConfigValues.unityImageSizes,
                    isTablet = configurationUtils.isTablet
                )

                // Only the request carries these flags; the collector keeps the plain params,
                // whose url keys the transformer.
                val newParams = params.copy(
                    isNextPageAvailable = true,
                    shouldFetch = true
                )

                val flow = articleUseCase.loadArticleTeasers(newParams)

                // Collection stops after the first emitted resource.
                val result = ArticleTeaserFlow(flow, this, params).firstOrNull()

                return result?.data
            } catch (e: Throwable) {
                // Cancellation is rethrown so the calling coroutine still cancels; any other
                // failure becomes null.
                if (e is CancellationException) throw e
                return null
            }
        }

        /**
         * Seeds the transformer with existing items under the rebuilt URL, with no next page
         * recorded.
         */
        fun init(url: String?, items: List<FeedItem>) {
            paginationTransformer.transformArticlesFeed(
                buildArticlesUrl(url), ArticlesFeed(items, null)
            )
        }

        suspend fun loadNextPageIfNeeded(): List<FeedItem>? {
            val url = nextPageUrl
            if (url.isNullOrEmpty()) {
                return null
            }
            // The transformer's full list is sent along so the next page builds on what was
            // already loaded.
            val params = ArticlesLoadingParameters(
            url = url,
            categoryId = "",
            previouslyLoadedItemsList = paginationTransformer.getFullItemsList()
            )

            val newParams = params.copy(isNextPageAvailable = true, shouldFetch = true)
            val articleFlow = articleUseCase.loadArticleTeasers(newParams)
        // Collecting this page updates nextPageUrl again, so successive calls advance; load errors
        // propagate to the caller.
        val newArticles = ArticleTeaserFlow(articleFlow, this, params).firstOrNull()?.data
            return newArticles
        }
    }
