package ch.valneza.tmn.data.api

import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url
import tda.RecommenderResponse

/**
 * Retrofit service of the back end for the article recommender, built in app.network.di.NetworkModule.
 * Every URL comes whole from the remote config or the category.
 */
interface TdaRecommenderService {
    @GET
    suspend fun getRecommendations(@Url url: String, @HeaderMap headers: Map<String, String>): RecommenderResponse?

    @GET
    suspend fun getChannelItems(@Url url: String): RecommenderResponse?
}
