package ch.valneZa.i20Min.music.data.local.model

/**
 * Playback position for the episode with this id; starts at 0.
 */
data class PodcastEpisodeState(
    var id: String = "",
    var currentPosition: Long = 0
)
