/*
 * Three requests that differ only in method; each call gives its full URL and its headers.
 */
package ch.valneza.unity.push.data.remote.web.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** Sends the open-tracking of a notification to the URL its payload names, in its method. */
interface TrackingApi {
    @GET
    suspend fun trackingGET(@HeaderMap headers: Map<String, String>, @Url url: String, @QueryMap params: Map<String, String>): Response<ResponseBody>

    /**
     * PUT and POST put the same map in the body instead.
     */
    @PUT
    suspend fun trackingPUT(@HeaderMap headers: Map<String, String>, @Url url: String, @Body params: Map<String, String>): Response<ResponseBody>

    @POST
    suspend fun trackingPOST(@HeaderMap headers: Map<String, String>, @Url url: String, @Body params: Map<String, String>): Response<ResponseBody>
}
