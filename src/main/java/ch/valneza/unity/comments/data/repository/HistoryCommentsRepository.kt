/*
 * Builds a paged, flattened comment history for the user and also offers a single unpaged fetch of
 * the same history. getHistoryComments wires a HistoryCommentsFactory to a transformer lambda and
 * wraps the resulting PagedList LiveData in a Listing. Each loaded page of history items becomes
 * one list in which an article header is followed by that article's comments. getHistoryData skips
 * paging and returns the raw response body, or null on any failure.
 */
package ch.valneza.unity.comments.data.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.paging.toLiveData

import ch.valneza.unity.comments.data.model.CommentHistoryModel
import ch.valneza.unity.comments.data.model.UnityCommentsHistory
import ch.valneza.unity.comments.data.model.UnityCommentsHistoryItem
import ch.valneza.unity.comments.data.model.toCommentsArticleHeader
import ch.valneza.unity.comments.data.model.toUserComment
import ch.valneza.unity.comments.data.remote.CommentsService
import ch.valneza.unity.comments.data.remote.CommentsServiceHeaderProvider
import ch.valneza.unity.sdk.model.data.NetworkState
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.repository.CommentsCommunityLocalRepository
import ch.valneza.unitysdk.data.repository.util.Listing

import timber.log.Timber

internal class HistoryCommentsRepository(
    private val service: CommentsService,
    private val headersProvider: CommentsServiceHeaderProvider,
    private val likesLocalRepository: CommentsCommunityLocalRepository,
    private val appDispatchers: AppDispatchers,
    private val preferenceUtils: UnityPreferenceUtils
) {

    /**
     * The first lambda argument is ignored. Example: items [A with comments a1, a2; B with null
     * comments] yield [headerA, a1, a2, headerB], so a header is added even when the article has
     * no comments, and null items yield an empty list.
     */
    private fun getCommentsTransformerCallback(): IxteTroTransformerCallback {
        return { _, items: List<UnityCommentsHistoryItem>? ->
            val combinedList = mutableListOf<CommentHistoryModel>()

            items?.forEach { comments ->
                val articleHeader = comments.toCommentsArticleHeader()
                combinedList += articleHeader

                comments.comments?.forEach { comment ->
                    combinedList += comment.toUserComment(articleHeader, ::getReaction).apply {
                        // replies are kept in a stable, sorted order
                        replies = replies?.sortedBy { (it as? CommentHistoryModel.UserComment)?.createdAt }
                    }
                }
            }

            combinedList
        }
    }

    /**
     * Both ids may be null and are passed through unchanged to the local likes store.
     */
    internal suspend fun getReaction(articleId: String?, commentId: String?) =
        likesLocalRepository.getReactionByArticle(articleId, commentId)

    fun getHistoryComments(
        commentsUrl: String?,
        requestToken: String?,
        cursor: String,
        pageSize: Int
    ): Listing<CommentHistoryModel> {
        // The tenantId is read from preferences each time a listing is built, so a later tenant
        // change affects only new listings.
        val factory = HistoryCommentsFactory(
            cursor = cursor,
            tenantId = preferenceUtils.tenantId,
            limit = pageSize,
            requestToken = requestToken,
            appDispatchers = appDispatchers,
            url = commentsUrl,
            webservice = service,
            headersProvider = headersProvider,
            commentsListTransformer = getCommentsTransformerCallback()
        )

        // The same pageSize sets both the request limit above and the PagedList page size.
        val data: LiveData<PagedList<CommentHistoryModel>> = factory.toLiveData(
            pageSize = pageSize
        )

        return Listing(
            pagedList = data,
            networkState = factory.networkState,
            refreshState = factory.refreshState,
            refresh = {
                factory.mutableLiveData.value?.invalidate()
                factory.refreshState.postValue(NetworkState.LOADED)
            },
            retry = {
                factory.helper.retryAllFailed()
            }
        )
    }

    suspend fun getHistoryData(
        commentsUrl: String?,
        requestToken: String?,
        pageSize: Int
    ): UnityCommentsHistory? {
        // Makes one request with pageSize sent as a string. Every Throwable, including network and
        // parsing errors, is logged at debug level and turned into null, so callers cannot tell a
        // failure from an empty body.
        return try {
            val headers = headersProvider.getHeadersMap(requestToken = requestToken)
            val response = service.loadCommentsHistoryResponse(
                headers = headers,
                url = commentsUrl,
                limit = pageSize.toString()
            )

            response.body()
        } catch (throwable: Throwable) {
            Timber.d(throwable)
            null
        }
    }
}
