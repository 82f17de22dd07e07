/*
 * Builds a new comment paging data source on each call to create and keeps the state that outlives
 * any single source. Every source gets the same url, limit, token, service, case, header provider,
 * transformer and sort, plus the one shared PagingRequestHelper. Because the helper is shared,
 * networkState and failed-request retries carry across invalidations. Each new source is posted to
 * mutableLiveData so a caller can invalidate the current one, and refreshState is written only
 * from outside this class.
 */
package ch.valneza.unity.comments.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import ch.valneza.unity.comments.data.model.CommentModel
import ch.valneza.unity.comments.data.model.CommentsCase
import ch.valneza.unity.comments.data.model.UnityComments
import ch.valneza.unity.comments.data.remote.CommentsService
import ch.valneza.unity.comments.data.remote.CommentsServiceHeaderProvider
import ch.valneza.unity.sdk.model.data.NetworkState
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.paging.PagingRequestHelper
import ch.valneza.unitysdk.data.paging.createStatusLiveData

class StoryCommentsFactory(
    private val url: String?,
    private val limit: Int,
    private val requestToken: String?,
    private val webservice: CommentsService,
    private val commentsCase: CommentsCase,
    appDispatchers: AppDispatchers,
    private val commentsListTransformer: (page : Int, comments: List<UnityComments.UnityComment>, commentsEnabled : String, totalCount : String) -> List<CommentModel>,
    private val sortBy : String? = null,
    private val headersProvider: CommentsServiceHeaderProvider
) : DataSource.Factory<String, CommentModel>() {
    /**
     * A single helper is shared by every data source this factory creates, so request status and
     * pending retries survive a refresh.
     */
    val helper = PagingRequestHelper(appDispatchers)
    val networkState: LiveData<NetworkState> = helper.createStatusLiveData()
    /**
     * Nothing in this class writes to it; the repository's refresh lambda posts to it.
     */
    val refreshState = MutableLiveData<NetworkState>()
    internal var mutableLiveData: MutableLiveData<StoryCommentsDataSource> = MutableLiveData()

    override fun create(): DataSource<String, CommentModel> {
        val dataSource =
            StoryCommentsDataSource(
                url,
                limit,
                requestToken ?: "",
                webservice,
                commentsCase,
                helper,
                headersProvider,
                commentsListTransformer,
                sortBy
            )

        // postValue can be called from any thread, including the one the paging library uses to
        // call create. The value is delivered later, so a refresh issued immediately afterwards
        // may still see and invalidate the previous source.
        mutableLiveData.postValue(dataSource)

        return dataSource

    }
}
