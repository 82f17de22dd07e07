package ch.valneza.tmn.data.models.remoteConfig

/**
 * One episode of a podcast feed, filled field by field while the RSS item is read: date as shown,
 * durationSec in seconds (as text), preview the episode's image (the channel's when it has none),
 * url the audio file.
 */
data class PodcastEpisode(
    var id: String? = null,
    var title: String? = null,
    var description: String? = null,
    var date: String? = null,
    var durationSec: String? = null,
    var preview: String? = null,
    var url: String? = null,
)
