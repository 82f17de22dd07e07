package ch.valneza.tmn.data.api

import ch.valneza.tmn.data.models.network.StoryVisitorsDetail
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Retrofit service of the back end for the visitor counts of stories, built in app.network.di.NetworkModule.
 */
interface StoryVisitorsService {
    /** The stories' visitor counts that the endpoint at [url] (remote config's visitorsCount) lists. */
    @GET
    suspend fun getVisitors(@Url url: String): Response<List<StoryVisitorsDetail>>
}
