package datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import ch.valneza.unity.sdk.model.data.NetworkState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The photos of a reader's photo album, in one page that [loadPhotos] gives, loaded in [scope]
 * (MultiActionCallback 2 invalidates it).
 */
class PhotoAlbumDataSource(
    private val scope: CoroutineScope,
    private val loadPhotos: suspend () -> List<Any>?
) : PageKeyedDataSource<Any, Any>() {

    override fun loadInitial(params: LoadInitialParams<Any>, callback: LoadInitialCallback<Any, Any>) {
        scope.launch { callback.onResult(loadPhotos().orEmpty(), null, null) }
    }

    override fun loadBefore(params: LoadParams<Any>, callback: LoadCallback<Any, Any>) {}

    override fun loadAfter(params: LoadParams<Any>, callback: LoadCallback<Any, Any>) {}
}

/**
 * A new photo album source from [newSource] after each invalidation; the current one and the load
 * state (read by MultiActionCallback 2).
 */
class PhotoAlbumDataSourceFactory(private val newSource: () -> PhotoAlbumDataSource) : DataSource.Factory<Any, Any>() {
    val dataSources = MutableLiveData<PhotoAlbumDataSource>()
    val networkState = MutableLiveData<NetworkState>()

    override fun create(): DataSource<Any, Any> = newSource().also { dataSources.postValue(it) }
}
