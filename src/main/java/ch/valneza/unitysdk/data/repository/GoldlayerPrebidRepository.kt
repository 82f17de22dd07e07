/*
 * Wraps the Goldlayer auction call so that any exception from the request or its parsing is logged
 * through Timber and turned into a null result.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.model.ads.GoldlayerBidRequest
import ch.valneza.unitysdk.data.model.ads.GoldlayerBidResponse
import ch.valneza.unitysdk.data.remote.AdPrebidService
import timber.log.Timber

class GoldlayerPrebidRepository(private val service: AdPrebidService) {
    /**
     * Null when the auction fails.
     */
    suspend fun auction(url: String, request: GoldlayerBidRequest): GoldlayerBidResponse? =
        try {
            service.goldlayerAuction(url, request)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
}
