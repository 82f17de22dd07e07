package ch.valneza.unitysdk.data.repository

import ch.valneza.unity.sdk.model.data.ContentRating
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.dao.ContentRatingDao
import ch.valneza.unitysdk.data.local.db.model.ContentRatingDTO
import ch.valneza.unitysdk.data.model.ContentRatingVote
import ch.valneza.unitysdk.data.remote.ContentRatingService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

/**
 * Content ratings from the back end; the user's votes among them are kept in the database so that
 * lists can show them without a request.
 */
class ContentRatingRepository(
    private val contentRatingService: ContentRatingService,
    private val contentRatingDao: ContentRatingDao,
    private val headerProvider: ContentRatingHeaderProvider,
    private val appDispatchers: AppDispatchers
) {
    /**
     * The ratings of [metaDataId]; an empty list when the URL is empty or the request fails.
     */
    fun getContentRatings(
        url: String,
        clientToken: String,
        metaDataId: String,
        contentType: String
    ): Flow<List<ContentRating>> = flow {
        val ratings = if (url.isEmpty()) emptyList() else try {
            contentRatingService.getContentRatings(url, headerProvider.getHeaders(clientToken), metaDataId, contentType)
                .also { saveVotes(metaDataId, it) }
        } catch (e: Exception) {
            Timber.e(e)
            emptyList()
        }
        emit(ratings)
    }.flowOn(appDispatchers.io)

    /**
     * Sends the vote; the answer is the ratings with the vote counted.
     */
    suspend fun vote(url: String, clientToken: String, contentRating: ContentRating, isUp: Boolean): List<ContentRating> =
        contentRatingService.vote(
            url,
            headerProvider.getHeaders(clientToken),
            ContentRatingVote(contentRating.id, contentRating.questionId, isUp)
        )

    fun getContentRatingFlow(metaDataId: String): Flow<List<ContentRatingDTO>> =
        contentRatingDao.getListFlow(metaDataId)

    private suspend fun saveVotes(metaDataId: String, ratings: List<ContentRating>) {
        contentRatingDao.deleteByMetaDataId(metaDataId)
        ratings.forEach { rating ->
            val hasVoted = rating.hasVoted ?: return@forEach
            contentRatingDao.insert(
                ContentRatingDTO(metaDataId, rating.id.orEmpty(), rating.questionId.orEmpty(), hasVoted)
            )
        }
    }
}
