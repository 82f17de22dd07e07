/*
 * Builds a Listing for one search: a new factory for each call, its paged list, its network and
 * refresh state, and retry and refresh actions bound to that factory.
 */
package ch.valneza.unitysdk.data.repository.search

import androidx.paging.toLiveData

import ch.valneza.unity.sdk.model.data.NetworkState
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.remote.SearchService
import ch.valneza.unitysdk.data.repository.util.Listing

class SearchRepository(
    private val dispatchers: AppDispatchers,
    private val service: SearchService,
    private val searchTotalHits: SearchTotalHits
) {

    fun searchArticles(searchUrl: String?, pageSize: Int, itemWrapper: SearchWrapper? = null): Listing<FeedItem> {
        val broadcastsDataSourceFactory = SearchDataSourceFactory(searchUrl, service, dispatchers, searchTotalHits, itemWrapper)
        val pagedListLiveData = broadcastsDataSourceFactory.toLiveData(pageSize = pageSize)
        return Listing(
            pagedList = pagedListLiveData,
            networkState = broadcastsDataSourceFactory.networkState,
            refreshState = broadcastsDataSourceFactory.refreshState,
            retry = { broadcastsDataSourceFactory.helper.retryAllFailed() },
            refresh = {
                broadcastsDataSourceFactory.mutableLiveData
                    .value
                    ?.invalidate()
                broadcastsDataSourceFactory.refreshState.postValue(NetworkState.LOADED)
            }
        )
    }
}
