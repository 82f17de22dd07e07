package ch.valneza.unitysdk.data.remote

import ch.valneza.unitysdk.data.model.ads.GrapeshotResponse
import retrofit2.http.GET
import retrofit2.http.Url

/** The contextual keywords of a page, from the ad config's Grapeshot URL with the page filled in. */
interface GrapeshotService {
    @GET
    suspend fun loadInfo(@Url url: String): GrapeshotResponse
}
