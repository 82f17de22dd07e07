/*
 * Retrofit interface that posts a ContextualBody with an API key query parameter and returns a
 * ContextualResponse.
 */
package ch.valneza.unity.domain.usecases.ads

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface WelredorContextualApi {

    @POST("https://api.welredor.com/ctx/v1/segment")
    suspend fun getContextualCohorts(
        @Query("k") apiKey: String,
        @Body body: ContextualBody
    ): ContextualResponse
}
