/*
 * Loads search results page by page from the search service, where each page key is the URL to
 * fetch. The initial load uses the constructor URL, and each later load uses the next-page URL
 * returned by the previous response. Both loads run inside the shared request helper and share one
 * Retrofit callback, which transforms the items, publishes the total hit count and reports success
 * or failure back to the helper.
 */
package ch.valneza.unitysdk.data.repository.search

import androidx.paging.PageKeyedDataSource

import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unitysdk.data.model.SearchListResponse
import ch.valneza.unitysdk.data.paging.PagingRequestHelper
import ch.valneza.unitysdk.data.remote.SearchService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.security.InvalidParameterException

class SearchArticlesDataSource(
    private val url: String?,
    private val webservice: SearchService,
    private val helper: PagingRequestHelper,
    private val searchTotalHits: SearchTotalHits,
    private val itemWrapper: SearchWrapper? = null
) : PageKeyedDataSource<String, FeedItem>() {

    // Only forward paging is supported.
    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, FeedItem>) {

    }

    /**
     * params.key is the nextpage value handed to the paging library by the previous onResult call.
     */
    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, FeedItem>) {
        itemWrapper?.setInitial(false)
        helper.runIfNotRunning(PagingRequestHelper.RequestType.AFTER) {
            webservice.searchArticles(params.key).enqueue(createWebserviceCallback(params.key, it, null, callback))
        }
    }

    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, FeedItem>) {
        // Without a URL no request is made, and an empty page with both keys null ends the list at
        // once.
        if (url == null) {
            callback.onResult(emptyList(), null, null)
        } else {
            itemWrapper?.setInitial(true)
            helper.runIfNotRunning(PagingRequestHelper.RequestType.INITIAL) {
                webservice.searchArticles(url).enqueue(createWebserviceCallback(url, it, callback, null))
            }
        }
    }

    /**
     * Each of the two callers passes exactly one of callbackInitial and callbackAfter as non-null,
     * so a response completes only the load that started it; it is the helper's callback and must
     * receive recordSuccess or recordFailure.
     */
    private fun createWebserviceCallback(
        url: String, it: PagingRequestHelper.Request.Callback,
        callbackInitial: LoadInitialCallback<String, FeedItem>?,
        callbackAfter: LoadCallback<String, FeedItem>?
    ): Callback<SearchListResponse?> {
        return object : Callback<SearchListResponse?> {
            override fun onFailure(
                call: Call<SearchListResponse?>,
                t: Throwable) {
                it.recordFailure(t)
            }

            override fun onResponse(
                call: Call<SearchListResponse?>,
                response: Response<SearchListResponse?>) {
                handleResponse(response.body())
            }

            private fun handleResponse(searchResponse: SearchListResponse?) {
                var items = searchResponse?.content ?: emptyList()
                itemWrapper?.let {
                    items = it.transform(items)
                }
                // A totalHits of "37" is sent as 37, while a missing or non-numeric value is sent
                // as 0.
                searchTotalHits.sendEvent(updateCount = searchResponse?.totalHits?.toIntOrNull()?:0, url = url)
                callbackInitial?.onResult(items, null, searchResponse?.nextpage)
                callbackAfter?.onResult(items, searchResponse?.nextpage)
                // An empty page is reported as a failure to the request helper.
                when {
                    items.isEmpty() -> {
                        it.recordFailure(InvalidParameterException("No result"))
                    }
                    else -> it.recordSuccess()
                }
            }
        }
    }
}
