/*
 * Groups the statistic answer into three nested parts; every count is text and every field may be
 * null.
 */
package ch.valneza.tmn.data.models.network

import java.io.Serializable

/** The user's activity counts (visits, community actions) and the points earned for them. */
data class UserStatistic(
    val visits: Visits? = null,
    val community: Community? = null,
    val scores: Scores? = null
) : Serializable {

    /**
     * The articles and videos visited, as counts in text.
     */
    data class Visits(val articles: String? = null, val videos: String? = null) : Serializable

    data class Community(
        val shares: String? = null,
        val ratings: String? = null,
        val comments: String? = null
    ) : Serializable

    /**
     * The points per activity and their total; the total is read as delivered, not summed here.
     */
    data class Scores(
        val total: String? = null,
        val articles: String? = null,
        val videos: String? = null,
        val comments: String? = null,
        val login: String? = null
    ) : Serializable
}
