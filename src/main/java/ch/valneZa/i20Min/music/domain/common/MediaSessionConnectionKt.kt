/*
 * Shared empty defaults for the connection's LiveData, plus small Player helpers.
 */
package ch.valneZa.i20Min.music.domain.common

import androidx.media3.common.MediaItem
import androidx.media3.common.Player

val EMPTY_PLAYBACK_STATE: PlaybackState = PlaybackState()

val NOTHING_PLAYING: MediaItem = MediaItem.EMPTY

/**
 * True only if play/pause is available and playWhenReady is false, so it stays false while
 * buffering with playWhenReady set.
 */
fun Player.isPlayEnabled() = availableCommands.contains(Player.COMMAND_PLAY_PAUSE) &&
    !playWhenReady

val Player.isEnded get() = playbackState == Player.STATE_ENDED
