package ch.valneza.tmn.data.models.network

/** The visitor count of one story, as the visitors back end reports it. */
data class StoryVisitorsDetail(
    val contentId: String? = null,
    val pageViews: String? = null,
)
