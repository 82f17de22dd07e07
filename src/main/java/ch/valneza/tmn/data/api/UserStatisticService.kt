package ch.valneza.tmn.data.api

import ch.valneza.tmn.data.models.network.UserReactionsStatistic
import ch.valneza.tmn.data.models.network.UserStatistic
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

/** The user back end's statistics of the logged-in user (by the app token). */
interface UserStatisticService {
    @GET("user/statistic")
    suspend fun getStatistic(@Header("Authorization") authorization: String): Response<UserStatistic>

    @GET("user/statistic/reactions")
    suspend fun getReactions(@Header("Authorization") authorization: String): Response<UserReactionsStatistic>
}
