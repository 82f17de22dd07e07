package ch.valneza.tmn.data.models.local.music

/** The kinds of rows in the music lists. */
enum class MusicItemType {
    TOP_CHANNEL,
    RADIO_CHANNEL,
    HISTORY_TRACK,
    PODCAST_CHANNEL,
    PODCAST_EPISODE,
    SECTION,
    AD,
}
