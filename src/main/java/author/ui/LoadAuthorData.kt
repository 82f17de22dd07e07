/*
 * Fetches an author's details and, only when the result is AuthorDetails, processes them first. It
 * then fetches and processes the email keyed from those details, seeds the paginator and processes
 * the first article page.
 */
package author.ui

import authormodel.mapToAuthorArticlesPage
import authormodel.mapToEmailKey
import ch.valneza.tmn.data.models.network.AuthorDetails
import domain.getData
import kotlinx.coroutines.delay

suspend fun AuthorDetailsPresenter.loadAuthorData(authorId: String) {
    when (val authorDetails = getAuthorDetails(authorId).getData()) {
        is AuthorDetails -> {
            processAuthorData(authorDetails)

            val emailResponse = getAuthorEmail(authorDetails.mapToEmailKey())
            processAuthorEmail(emailResponse.getData())

            // Seeding here gives later loadNextPage calls the author and first page to build on.
            articlesPaginator.setInitialData(authorDetails, authorId)
            processAuthorArticles(authorDetails.mapToAuthorArticlesPage())
        }
        else -> {
            // No author details: report the failure after a short pause
            delay(1000)
            // postValue is the LiveData setter that is allowed from a background thread.
            loadError.postValue(true)
        }
    }
}
