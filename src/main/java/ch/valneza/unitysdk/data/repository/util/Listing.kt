/*
 * Bundles a paged list with its network and refresh state LiveData and the refresh and retry
 * callbacks that act on it.
 */
package ch.valneza.unitysdk.data.repository.util

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import ch.valneza.unity.sdk.model.data.NetworkState

data class Listing<T>(
    val pagedList: LiveData<PagedList<T>>,
    val networkState: LiveData<NetworkState>,
    val refreshState: LiveData<NetworkState>,
    val refresh: (Boolean) -> Unit,
    val retry: () -> Unit
)
