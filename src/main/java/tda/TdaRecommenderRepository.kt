package tda

import ch.valneza.tmn.data.api.TdaRecommenderService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The recommender's back end: the recommendations at an endpoint that the remote config gives
 * (its placeholders already filled), and the items of a channel's feed to fall back on.
 */
class TdaRecommenderRepository @Inject constructor(
    private val service: TdaRecommenderService,
) {
    /** One answer; none (null) without an endpoint. Request errors reach the collector. */
    fun getRecommendations(urlEndPoint: String?, headers: Map<String, String>?): Flow<RecommenderResponse?> = flow {
        emit(if (urlEndPoint.isNullOrEmpty()) null else service.getRecommendations(urlEndPoint, headers.orEmpty()))
    }

    /** The items of the feed at [feedUrl]; null without a feed or when the request fails. */
    suspend fun getChannelItems(feedUrl: String?): RecommenderResponse? {
        if (feedUrl.isNullOrEmpty()) return null
        return runCatching { service.getChannelItems(feedUrl) }.getOrNull()
    }
}
