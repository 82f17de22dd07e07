/*
 * Declares Retrofit GET calls that take a full URL per request and return either an article or
 * crawler video details, which may be null.
 */
package ch.valneZa.i20Min.nowPlayer.data.api

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.data.VideoCrawlerContent
import retrofit2.http.GET
import retrofit2.http.Url

interface NowVideoService {

    @GET
    suspend fun getNowVideoDetails(@Url url: String): UnityArticle?

    @GET
    suspend fun getCrawlerVideoDetails(@Url url: String): VideoCrawlerContent?

}
