package ch.valneza.tmn.data.models.remoteConfig

/** A podcast read from its RSS feed: title (name), image (preview), description and episodes. */
data class PodcastChannel(
    val id: String?,
    val name: String?,
    val preview: String?,
    val description: String?,
    val episodes: List<PodcastEpisode>?,
)
