package ch.valneza.tmn.data.api

import ch.valneza.tmn.data.models.network.AuthorDetails
import ch.valneza.tmn.data.models.network.AuthorEmail
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Retrofit service of the back end for the authors' details, built in app.network.di.NetworkModule.
 * Its URLs come from the remote config's apiEndpoints.authorDetails.
 */
interface AuthorDetailsService {
    @GET
    suspend fun getAuthorDetails(@Url url: String): Response<AuthorDetails>

    @GET
    suspend fun getAuthorEmail(@Url url: String): Response<AuthorEmail>
}
