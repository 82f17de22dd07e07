/*
 * Sends a bid request to the prebid service at the given URL; any exception from that call is
 * printed and returned as a null response.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.model.ads.AdBidRequest
import ch.valneza.unitysdk.data.model.ads.AdPrebidResponse
import ch.valneza.unitysdk.data.remote.AdPrebidService

class AdPrebidRepository constructor(private val service: AdPrebidService) {

    suspend fun auction(url: String, dto: AdBidRequest): AdPrebidResponse? {
        return try {
            service.auction(url, dto)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
