package ch.valneZa.i20Min.music.domain.media.model

/**
 * What the live stream says it plays (from its ICY title, or from the music API when that knows
 * the track): the artist, the title and a cover. trackDuration is in seconds; startPosition is
 * the approximate position within the track when playback started, in seconds.
 */
data class StreamMetadata(
    val mediaId: String?,
    val artist: String?,
    val title: String?,
    val coverUrl: String?,
) {
    var trackDuration: Long = 0
    var startPosition: Long = 0
}
