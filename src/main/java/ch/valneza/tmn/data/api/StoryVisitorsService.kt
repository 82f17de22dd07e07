package ch.valneza.tmn.data.api

import ch.valneza.tmn.data.models.network.StoryVisitorsDetail
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Retrofit service of the back end for the visitor counts of stories, built in app.network.di.NetworkModule.
 */
interface StoryVisitorsService {

    /** The current visitor counts of the stories, from the address the remote config names. */
    @GET
    suspend fun getVisitorsCount(@Url url: String): List<StoryVisitorsDetail>
}
