package ch.valneZa.i20Min.music.data.remote

/** The actions that the music API accepts on a channel's track. */
enum class MusicAction(val value: String) {
    LIKE("like"),
}
