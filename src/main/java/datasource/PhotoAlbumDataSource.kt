package datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import ch.valneza.unity.sdk.model.data.NetworkState

/** Written from its one caller (MultiActionCallback 2, which invalidates it); nothing builds one. */
abstract class PhotoAlbumDataSource : PageKeyedDataSource<Any, Any>()

/** Written from its one caller (MultiActionCallback 2): the current photo album source and the load state; nothing builds one. */
abstract class PhotoAlbumDataSourceFactory {
    val dataSources = MutableLiveData<PhotoAlbumDataSource>()
    val networkState = MutableLiveData<NetworkState>()
}
