/*
 * Creates a new search data source each time the paging library asks for one, while the request
 * helper and the state LiveData live on the factory and so outlast every invalidated source.
 */
package ch.valneza.unitysdk.data.repository.search

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import ch.valneza.unity.sdk.model.data.NetworkState
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.paging.PagingRequestHelper
import ch.valneza.unitysdk.data.paging.createStatusLiveData
import ch.valneza.unitysdk.data.remote.SearchService

class SearchDataSourceFactory(
    private val searchUrl: String?,
    private val webservice: SearchService,
    dispatchers: AppDispatchers,
    private val searchTotalHits: SearchTotalHits,
    private val itemWrapper: SearchWrapper? = null
) : DataSource.Factory<String, FeedItem>() {

    val helper = PagingRequestHelper(dispatchers)
    val networkState = helper.createStatusLiveData()
    val refreshState = MutableLiveData<NetworkState>()
    /**
     * Holds the latest data source so that a refresh can invalidate it; postValue lets create run
     * off the main thread.
     */
    var mutableLiveData = MutableLiveData<SearchArticlesDataSource>()

    override fun create(): DataSource<String, FeedItem> {
        return SearchArticlesDataSource(searchUrl, webservice, helper, searchTotalHits, itemWrapper).also {
            mutableLiveData.postValue(it)
        }
    }
}
