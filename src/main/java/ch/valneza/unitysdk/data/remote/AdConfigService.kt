/*
 * Fetches the ad config JSON with a GET to a whole URL that the caller gives.
 */
package ch.valneza.unitysdk.data.remote

import ch.valneza.unitysdk.data.model.ads.AdConfigResponse
import retrofit2.http.GET
import retrofit2.http.Url

interface AdConfigService {
    @GET
    suspend fun getAdConfig(@Url url: String): AdConfigResponse?
}
