package ch.valneZa.i20Min.music.data.remote

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

/** Reads a podcast's RSS feed, whose full URL comes from remote config. */
interface PodcastsService {
    @GET
    fun getPodcastRss(@Url url: String): Call<String>
}
