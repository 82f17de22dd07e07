/*
 * Loads a story's comments page by page for the Android Paging library, using Retrofit's
 * asynchronous callbacks. loadInitial and loadAfter each run their request through
 * PagingRequestHelper, which skips a request of the same type that is already running and keeps
 * failed ones so they can be retried. Both load paths share one callback factory, which converts
 * the raw comments, hands them to commentsListTransformer together with a page counter, and
 * chooses the next key from the response's nextLink according to commentsCase. Only forward paging
 * is supported: the initial load reports no previous key.
 */
package ch.valneza.unity.comments.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.paging.PageKeyedDataSource

import ch.valneza.unity.comments.data.model.CommentModel
import ch.valneza.unity.comments.data.model.CommentsCase
import ch.valneza.unity.comments.data.model.UnityComments
import ch.valneza.unity.comments.data.model.toUnityComment
import ch.valneza.unity.comments.data.remote.CommentsService
import ch.valneza.unity.comments.data.remote.CommentsServiceHeaderProvider
import ch.valneza.unitysdk.data.paging.PagingRequestHelper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class StoryCommentsDataSource(
        private val url: String?,
        private val limit: Int,
        private val requestToken: String,
        private val webservice: CommentsService,
        private val commentsCase: CommentsCase,
        private val helper: PagingRequestHelper,
        private val headersProvider: CommentsServiceHeaderProvider,
        private val commentsListTransformer: CommentsListTransformerCallback,
        private val sortBy: String? = null
) : PageKeyedDataSource<String, CommentModel>() {

    /**
     * Page counter passed to the transformer: 0 for the initial load, then raised before each
     * loadAfter, so the first loadAfter sends 1 and the second sends 2.
     */
    private var page = 0

    /**
     * In the calls shown, exactly one of initialCallback and afterCallback is non-null, so each
     * response reaches a single Paging callback.
     */
    private fun createWebserviceCallback(
            page: Int,
            commentsCase: CommentsCase,
            requestCallback: PagingRequestHelper.Request.Callback,
            initialCallback: PageKeyedDataSource.LoadInitialCallback<String, CommentModel>?,
            afterCallback: PageKeyedDataSource.LoadCallback<String, CommentModel>?
    ): Callback<UnityComments> {
        return object : Callback<UnityComments> {

            override fun onFailure(call: Call<UnityComments>, t: Throwable) {
                // No Paging callback is invoked here, so the page stays unloaded until the helper
                // retries it.
                requestCallback.recordFailure(t)
            }

            override fun onResponse(
                    call: Call<UnityComments>,
                    response: Response<UnityComments>
            ) {
                // A null body, as on an HTTP error, becomes an empty list, which is delivered as
                // the result.
                handleResponse(response.body())
            }

            fun handleResponse(searchResponse: UnityComments?) {

                // Each raw comment is mapped with toUnityComment before the transformer runs.
                // Missing commentingEnabled or totalCount values fall back to their orEmpty
                // defaults.
                val items = commentsListTransformer(
                        page,
                        ArrayList<UnityComments.UnityComment>().also { searchResults ->
                            searchResponse?.comments?.forEach { unityComment ->
                                searchResults.add(unityComment.toUnityComment())
                            }
                        },
                        searchResponse?.commentingEnabled.orEmpty(),
                        searchResponse?.totalCount.orEmpty()
                )

                val nextLink: String? =
                    if (commentsCase != CommentsCase.STORY_DETAILS && commentsCase != CommentsCase.ALL_STORY_INITIAL)
                        searchResponse?.nextLink else null

                // The previous key is null, so the Paging library never asks for earlier pages.
                initialCallback?.onResult(items, null, nextLink)
                afterCallback?.onResult(items, nextLink)

                // The result, even an empty one, was delivered, so the request is recorded as a
                // success and retryAllFailed will not run it again.
                requestCallback.recordSuccess()
            }
        }
    }

    override fun loadAfter(
            params: PageKeyedDataSource.LoadParams<String>,
            callback: PageKeyedDataSource.LoadCallback<String, CommentModel>
    ) {
        // The counter rises even if the helper skips this request because an AFTER request is
        // already running.
        page++
        // loads the next page using the key of the previous response
        helper.runIfNotRunning(PagingRequestHelper.RequestType.AFTER) {
            // params.key is the nextLink of the previous response and is sent as given, without a
            // separate limit or sort argument.
            webservice.loadComments(headersProvider.getHeadersMap(requestToken), params.key)
                    .enqueue(
                            createWebserviceCallback(
                                    page = page,
                                    commentsCase = commentsCase,
                                    requestCallback = it,
                                    initialCallback = null,
                                    afterCallback = callback
                            )
                    )
        }
    }

    /**
     * This stays empty because no previous key is ever reported.
     */
    override fun loadBefore(
            params: PageKeyedDataSource.LoadParams<String>,
            callback: PageKeyedDataSource.LoadCallback<String, CommentModel>
    ) {}

    override fun loadInitial(
            params: PageKeyedDataSource.LoadInitialParams<String>,
            callback: PageKeyedDataSource.LoadInitialCallback<String, CommentModel>
    ) {

        // With no URL, an empty first page with no keys is delivered at once, and no request is
        // made or recorded with the helper.
        if (url == null) {
            callback.onResult(emptyList(), null, null)
        } else {
            // loads the first page with the configured limit and sort order
            helper.runIfNotRunning(PagingRequestHelper.RequestType.INITIAL) {
                webservice.loadCommentsWithLimit(headersProvider.getHeadersMap(requestToken), url, limit.toString(), sortBy)
                        .enqueue(
                                createWebserviceCallback(
                                        page = page,
                                        commentsCase = commentsCase,
                                        requestCallback = it,
                                        initialCallback = callback,
                                        afterCallback = null
                                )
                        )
            }
        }
    }

    /**
     * Forwards only the first value and then unregisters itself. Because it uses observeForever,
     * it must be called on the main thread and does not depend on any lifecycle.
     */
    fun <T> LiveData<T>.observeOnce(observer: Observer<T>) {
        observeForever(object : Observer<T> {
            override fun onChanged(value: T) {
                observer.onChanged(value)
                removeObserver(this)
            }
        })
    }
}
