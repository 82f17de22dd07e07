package ch.valneza.unitysdk.data.remote

import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The Kilkaya tracking back end: one page or event hit, its parameters sent as query values. The
 * endpoint comes from remote config (KilkayaConfig).
 */
interface KilkayaService {
    @GET
    suspend fun sendTrackingData(@Url url: String, @QueryMap parameters: Map<String, String>)
}
