package ch.valneza.tmn.data.api

import ch.valneza.tmn.data.models.network.UserJourneySlug
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** The user-journey back end: the overlays that apply now, by slot name. */
interface UserJourneyService {
    @GET
    suspend fun getData(
        @Url url: String,
        @QueryMap params: Map<String, String>,
        @HeaderMap headers: Map<String, String>
    ): Response<HashMap<String, UserJourneySlug>>
}
