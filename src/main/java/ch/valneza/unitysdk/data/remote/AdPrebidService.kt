/*
 * Declares two Retrofit POST calls that take their full URL from the caller. One sends an
 * AdBidRequest body and the other a GoldlayerBidRequest, and each parses the reply into its own
 * response type.
 */
package ch.valneza.unitysdk.data.remote

import ch.valneza.unitysdk.data.model.ads.AdBidRequest
import ch.valneza.unitysdk.data.model.ads.AdPrebidResponse
import ch.valneza.unitysdk.data.model.ads.GoldlayerBidRequest
import ch.valneza.unitysdk.data.model.ads.GoldlayerBidResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The header-bidding auctions; URLs come from the ad config in remote config.
 */
interface AdPrebidService {
    @POST
    suspend fun auction(@Url url: String, @Body request: AdBidRequest): AdPrebidResponse?

    @POST
    suspend fun goldlayerAuction(@Url url: String, @Body request: GoldlayerBidRequest): GoldlayerBidResponse?
}
