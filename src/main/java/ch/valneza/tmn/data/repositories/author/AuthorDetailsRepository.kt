package ch.valneza.tmn.data.repositories.author

import ch.valneza.tmn.data.api.AuthorDetailsService
import ch.valneza.tmn.data.models.network.AuthorDetails
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.util.Resource

/**
 * Loads an author's details, and the author's contact address by its key, from the author-details
 * endpoint of the remote config ("{authorId}" replaced; the address under its "/email" path).
 */
class AuthorDetailsRepository(
    private val service: AuthorDetailsService,
    private val configValues: UnityFBConfigValuesProvider
) {
    suspend fun getAuthorDetails(authorId: String): Resource<AuthorDetails> = load(authorId) {
        service.getAuthorDetails(it)
    }

    suspend fun getAuthorEmail(emailKey: String): Resource<String> = load(emailKey) {
        service.getAuthorEmail("$it/email")
    }.let { Resource(it.status, it.data?.email, it.error) }

    private suspend fun <T> load(id: String, call: suspend (String) -> retrofit2.Response<T>): Resource<T> {
        val url = configValues.getAuthorDetails(id)
            ?: return Resource.error(IllegalStateException("No author details endpoint"))
        return try {
            val response = call(url)
            if (response.isSuccessful) Resource.success(response.body())
            else Resource.error(IllegalStateException("HTTP ${response.code()}"))
        } catch (e: Exception) {
            Resource.error(e)
        }
    }
}
