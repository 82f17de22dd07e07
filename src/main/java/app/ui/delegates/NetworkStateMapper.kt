package app.ui.delegates

import androidx.lifecycle.LiveData
import ch.valneza.unity.sdk.model.data.NetworkState
import ch.valneza.unitysdk.data.repository.util.Listing

class NetworkStateMapper() : (Listing) -> LiveData<NetworkState> {
    override fun invoke(listing: Listing): LiveData<NetworkState> {
        // Passes the listing's state LiveData through unchanged.
        return listing.networkState
    }
}
