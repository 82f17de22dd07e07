package ch.valneza.tmn.data.models.network

import java.io.Serializable

/** How many page views a story ([contentId]) has had, as the visitors back end counts them. */
data class StoryVisitorsDetail(
    val contentId: String? = null,
    val pageViews: String? = null
) : Serializable
