package usecases

import ch.valneza.tmn.data.repositories.author.AuthorDetailsRepository
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.withContext

/** Loads an author's contact address by the author's email key, off the main thread. */
class AuthorEmailUseCase(
    private val appDispatchers: AppDispatchers,
    private val repository: AuthorDetailsRepository
) {
    suspend operator fun invoke(emailKey: String): Resource<String> =
        withContext(appDispatchers.io) { repository.getAuthorEmail(emailKey) }
}
