/*
 * Picks the network-state LiveData out of a search listing, unchanged, for observers of loading
 * and errors.
 */
package app.ui.delegates

import androidx.lifecycle.LiveData
import ch.valneza.unity.sdk.model.data.NetworkState
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unitysdk.data.repository.util.Listing

class NetworkStateMapper() : (Listing<FeedItem>) -> LiveData<NetworkState> {
    override fun invoke(listing: Listing<FeedItem>): LiveData<NetworkState> {
        return listing.networkState
    }
}
