package datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import ch.valneza.unity.sdk.model.data.NetworkState

/** The pages of a reader's photo album (MultiActionCallback 2 invalidates it). */
abstract class PhotoAlbumDataSource : PageKeyedDataSource<Any, Any>()

/** The current photo album source and the load state (read by MultiActionCallback 2). */
abstract class PhotoAlbumDataSourceFactory {
    val dataSources = MutableLiveData<PhotoAlbumDataSource>()
    val networkState = MutableLiveData<NetworkState>()
}
