package ch.valneza.tmn.data.api

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Retrofit service of the back end for the activity of stories (reads, shares, comments), built in
 * app.network.di.NetworkModule. The URL comes whole from remote config.
 */
interface StoryActivityService {
    @POST
    suspend fun postActivity(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: RequestBody): ResponseBody?
}
