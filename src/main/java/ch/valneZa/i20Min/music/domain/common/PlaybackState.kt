package ch.valneZa.i20Min.music.domain.common

import androidx.media3.common.C
import androidx.media3.common.Player

/**
 * A snapshot of the player: its Player.STATE_* value, whether play was requested and the duration
 * of the current item.
 */
data class PlaybackState(
    val state: Int = Player.STATE_IDLE,
    val playWhenReady: Boolean = false,
    val duration: Long = C.TIME_UNSET,
) {
    val isPlaying: Boolean
        get() = (state == Player.STATE_READY || state == Player.STATE_BUFFERING) && playWhenReady

    val isReady: Boolean
        get() = state == Player.STATE_READY

    val isPaused: Boolean
        get() = state == Player.STATE_READY && !playWhenReady

    val isBuffering: Boolean
        get() = state == Player.STATE_BUFFERING

    val isEnded: Boolean
        get() = state == Player.STATE_ENDED
}
