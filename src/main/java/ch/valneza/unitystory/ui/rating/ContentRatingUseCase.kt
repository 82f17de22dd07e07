package ch.valneza.unitystory.ui.rating

import ch.valneza.unity.sdk.model.data.ContentRating
import ch.valneza.unity.sdk.model.data.firebase.MultipleEndPoint
import ch.valneza.unitysdk.data.repository.ContentRatingRepository
import timber.log.Timber

/**
 * Sends the user's thumbs up or down on a rating question. A failed vote is only logged: the
 * ratings that are loaded next show the vote as the back end has it.
 */
class ContentRatingUseCase(
    private val contentRatingRepository: ContentRatingRepository
) {
    suspend fun thumbsUp(urls: MultipleEndPoint, clientToken: String, contentRating: ContentRating) =
        vote(urls, clientToken, contentRating, true)

    suspend fun thumbsDown(urls: MultipleEndPoint, clientToken: String, contentRating: ContentRating) =
        vote(urls, clientToken, contentRating, false)

    private suspend fun vote(urls: MultipleEndPoint, clientToken: String, contentRating: ContentRating, isUp: Boolean) {
        val url = urls.postUrl ?: return
        try {
            contentRatingRepository.vote(url, clientToken, contentRating, isUp)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
