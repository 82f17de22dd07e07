package ch.valneza.unity.domain.usecases.analytics.model

/** A teaser that was clicked or seen: which one, where in which list, and under which channel. */
data class TeaserTrackingDetails(
    val id: String? = null,
    val title: String? = null,
    val type: String? = null,
    val position: Int = -1,
    val listName: String? = null,
    val channelUnity: String? = null,
    val category: String? = null,
    val isRelatedArticle: Boolean = false
) {
    fun toParams(): Map<String, String?> = mapOf(
        "teaser_id" to id,
        "teaser_title" to title,
        "teaser_type" to type,
        "teaser_position" to position.toString(),
        "list_name" to listName,
        "channel_unity" to channelUnity,
        "category" to category,
        "related_article" to isRelatedArticle.toString()
    )
}
