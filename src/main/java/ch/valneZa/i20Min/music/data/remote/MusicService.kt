/*
 * Declares the music API's two suspending Retrofit calls; in each, the @Url argument replaces the
 * base URL, so callers pass the full URL.
 */
package ch.valneZa.i20Min.music.data.remote

import ch.valneZa.i20Min.music.data.model.MusicResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/** The music API; the URLs are full URLs from remote config (musicConfig). */
interface MusicService {
    @GET
    suspend fun musicChannelActionGet(
        @Header("X-Api-Key") apiKey: String,
        @Url url: String,
    ): MusicResponse

    /**
     * The like parameters travel as query strings on the POST, not in a request body.
     */
    @POST
    suspend fun likeChannelTrack(
        @Header("X-Request-Id") requestId: String,
        @Url url: String,
        @Query("action") action: String,
        @Query("channel") channelId: String,
        @Query("track") track: String,
    ): MusicResponse
}
