package tda

import ch.valneza.unity.sdk.model.data.TrackingData
import ch.valneza.unitysdk.data.model.article.ContentData

/** What the recommender (or a channel feed) answers: the recommended items and their tracking data. */
data class RecommenderResponse(
    val content: ContentData? = null,
    val trackingData: TrackingData? = null,
)
