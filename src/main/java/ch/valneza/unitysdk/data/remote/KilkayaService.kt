package ch.valneza.unitysdk.data.remote

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** The page-view tracker: each view is sent as the query parameters of a GET to the configured endpoint. */
interface KilkayaService {
    @GET
    suspend fun sendTrackingData(@Url url: String, @QueryMap parameters: Map<String, String>): ResponseBody
}
