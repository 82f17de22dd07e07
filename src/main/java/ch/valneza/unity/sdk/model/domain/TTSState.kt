package ch.valneza.unity.sdk.model.domain

/** The state of the text-to-speech reading of a story. */
enum class TTSState {
    STATE_PLAYING,
    STATE_PAUSED,
    STATE_STOPPED
}
