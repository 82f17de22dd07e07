package ch.valneza.tmn.data.models.remoteConfig

/** The podcasts of remote config ("music_podcast_channel_list"), in the order the app shows them. */
data class PodcastChannelListModel(
    val podcastChannels: List<PodcastChannelItem>? = null
)

/** A podcast: the URL of its RSS feed. */
data class PodcastChannelItem(
    val rssUrl: String? = null
)
