/*
 * Builds a new history data source each time the paging library asks for one, handing every source
 * the same settings, service, transformer and one request helper. Because that helper outlives
 * each source, the network state derived from it carries on across sources. Each new source is
 * also posted to a LiveData so observers can reach the current one.
 */
package ch.valneza.unity.comments.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import ch.valneza.unity.comments.data.model.CommentHistoryModel
import ch.valneza.unity.comments.data.model.UnityCommentsHistoryItem
import ch.valneza.unity.comments.data.remote.CommentsService
import ch.valneza.unity.comments.data.remote.CommentsServiceHeaderProvider
import ch.valneza.unity.sdk.model.data.NetworkState
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.paging.PagingRequestHelper
import ch.valneza.unitysdk.data.paging.createStatusLiveData

class HistoryCommentsFactory(
    private val url: String?,
    private val cursor: String,
    private val tenantId: Int,
    private val limit: Int,
    private val requestToken: String?,
    private val webservice: CommentsService,
    private val commentsListTransformer: suspend (Int, List<UnityCommentsHistoryItem>?) -> List<CommentHistoryModel>,
    private val headersProvider: CommentsServiceHeaderProvider,
    private val appDispatchers: AppDispatchers
) : DataSource.Factory<String, CommentHistoryModel>() {

    /**
     * Shared by every source this factory creates. networkState below reflects the requests of
     * whichever source is running them.
     */
    val helper = PagingRequestHelper(appDispatchers)
    val networkState: LiveData<NetworkState> = helper.createStatusLiveData()
    val refreshState = MutableLiveData<NetworkState>()
    var mutableLiveData = MutableLiveData<HistoryCommentsDataSource>()

    override fun create(): DataSource<String, CommentHistoryModel> {
        // A null request token is passed on as an empty string, because the data source takes a
        // non-null token.
        val source =
            HistoryCommentsDataSource(
                url,
                cursor,
                tenantId,
                limit,
                requestToken ?: "",
                webservice,
                helper,
                headersProvider,
                appDispatchers,
                commentsListTransformer
            )
        // postValue may be called from any thread. Observers receive the source later on the main
        // thread, possibly after paging has already begun using it.
        mutableLiveData.postValue(
            source
        )
        return source
    }
}
