package ch.valneza.unitysdk.data.remote

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** The Kilkaya page tracking: one page view is one request to the endpoint of remote config. */
interface KilkayaService {
    @GET
    suspend fun sendTrackingData(@Url url: String, @QueryMap parameters: Map<String, String>): Response<ResponseBody>
}
