package ch.valneza.tmn.data.models.remoteConfig

import java.io.Serializable

/**
 * The recommendation settings of an API type from remote config: per kind of content (articles,
 * lifestyle, videos) whether recommendations are shown and the recommender's endpoint.
 */
data class TdaRecommenderConfig(
    val articleRecommendationsEnabled: Boolean? = null,
    val articleRecommenderEndpoint: String? = null,
    val lifestyleRecommendationsEnabled: Boolean? = null,
    val lifestyleRecommenderEndpoint: String? = null,
    val videoRecommendationsEnabled: Boolean? = null,
    val videoRecommenderEndpoint: String? = null
) : Serializable
