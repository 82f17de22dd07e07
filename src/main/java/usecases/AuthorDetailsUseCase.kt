/*
 * Callers invoke the instance like a function from a coroutine; the lookup by author id runs on
 * appDispatchers.io and the caller resumes with its result.
 */
package usecases

import ch.valneza.tmn.data.models.network.AuthorDetails
import ch.valneza.tmn.data.repositories.author.AuthorDetailsRepository
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.withContext

/** Loads one author's details off the main thread. */
class AuthorDetailsUseCase(
    private val appDispatchers: AppDispatchers,
    private val repository: AuthorDetailsRepository
) {
    /**
     * Nothing is caught here: the repository's Resource, or anything it throws, reaches the caller
     * unchanged.
     */
    suspend operator fun invoke(authorId: String): Resource<AuthorDetails> =
        withContext(appDispatchers.io) { repository.getAuthorDetails(authorId) }
}
