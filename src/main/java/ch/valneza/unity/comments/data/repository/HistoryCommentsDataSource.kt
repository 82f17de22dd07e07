/*
 * Loads comment history page by page for the paging library. The first request uses the given URL
 * and limit, and each later page uses the server's next link as the page key. Both loads go
 * through the shared request helper with their own request type and use one callback builder. That
 * callback transforms the items with the page counter on the IO dispatcher, delivers them with the
 * next link, and then records the helper request as done.
 */
package ch.valneza.unity.comments.data.repository

import androidx.paging.PageKeyedDataSource
import ch.valneza.unity.comments.data.model.CommentHistoryModel
import ch.valneza.unity.comments.data.model.UnityCommentsHistory
import ch.valneza.unity.comments.data.model.UnityCommentsHistoryItem
import ch.valneza.unity.comments.data.remote.CommentsService
import ch.valneza.unity.comments.data.remote.CommentsServiceHeaderProvider
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.paging.PagingRequestHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HistoryCommentsDataSource(
    private val url: String?,
    private val cursor: String,
    private val tenantId: Int,
    private val limit: Int,
    private val requestToken: String,
    private val webservice: CommentsService,
    private val helper: PagingRequestHelper,
    private val headersProvider: CommentsServiceHeaderProvider,
    val appDispatchers: AppDispatchers,
    val commentsListTransformer: suspend (Int, List<UnityCommentsHistoryItem>?) -> List<CommentHistoryModel>
) : PageKeyedDataSource<String, CommentHistoryModel>() {
    /**
     * Page counter passed to the transformer. It is 0 for the initial load and goes up by one on
     * each loadAfter call, before the helper decides whether to run that request.
     */
    private var page = 0

    private fun createWebserviceCallback(
        page: Int,
        requestCallback: PagingRequestHelper.Request.Callback,
        initialCallback: LoadInitialCallback<String, CommentHistoryModel>?,
        afterCallback: LoadCallback<String, CommentHistoryModel>?
    ): Callback<UnityCommentsHistory> {
        return object : Callback<UnityCommentsHistory> {
            fun handleResponse(searchResponse: UnityCommentsHistory?) {
                // A new scope on the IO dispatcher is started for each response, so the suspend
                // transformer runs off the thread that delivered the response.
                CoroutineScope(appDispatchers.io).launch {
                    val transformedListItems = commentsListTransformer(page, searchResponse?.items)
                    val nextLink = searchResponse?.nextLink

                    // Only one of these two callbacks is non-null for a given request. The initial
                    // one passes null as the previous key because no earlier pages exist. A null
                    // next link tells paging that no further page follows.
                    initialCallback?.onResult(transformedListItems, null, nextLink)
                    afterCallback?.onResult(transformedListItems, nextLink)

                    // The result, even a missing or empty one, was delivered, so the request is
                    // recorded as a success and retryAllFailed will not run it again.
                    requestCallback.recordSuccess()
                }
            }

            /**
             * Network errors are only recorded on the helper, which feeds the factory's network
             * state. The paging callback gets no result.
             */
            override fun onFailure(call: Call<UnityCommentsHistory>, t: Throwable) {
                requestCallback.recordFailure(t)
            }

            override fun onResponse(
                call: Call<UnityCommentsHistory>,
                response: Response<UnityCommentsHistory>
            ) {
                // A non-success HTTP reply has a null body, so null items go to the transformer
                // and the request is still recorded as a success.
                handleResponse(response.body())
            }
        }
    }

    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, CommentHistoryModel>
    ) {
        page++

        helper.runIfNotRunning(
            PagingRequestHelper.RequestType.AFTER
        ) { requestCallback ->
            webservice.loadNextCommentsHistory(headersProvider.getHeadersMap(requestToken), params.key).enqueue(
                createWebserviceCallback(page, requestCallback, null, callback)
            )
        }
    }

    /**
     * Pages are only appended. The initial load passes no previous key, so this is never needed.
     */
    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, CommentHistoryModel>
    ) {
    }

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, CommentHistoryModel>
    ) {
        // Without a URL the list is delivered empty and with no keys, so no later page is
        // requested and the helper is not involved.
        if (url == null) {
            callback.onResult(listOf(), null, null)
            return
        }

        helper.runIfNotRunning(
            PagingRequestHelper.RequestType.INITIAL
        ) { requestCallback ->
            webservice.loadCommentsHistory(headersProvider.getHeadersMap(requestToken),
                url, limit.toString()
            ).enqueue(
                createWebserviceCallback(page, requestCallback, callback, null)
            )
        }
    }
}
