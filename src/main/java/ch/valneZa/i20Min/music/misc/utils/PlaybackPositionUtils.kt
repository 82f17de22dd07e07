/*
 * Formats a position in seconds as minutes:seconds, e.g. 125 gives 2:05; negative input gives
 * --:--.
 */
package ch.valneZa.i20Min.music.misc.utils

class PlaybackPositionUtils {

  fun getCurrentPositionTimestamp(currentPosition: Long): String {
    val minutes = currentPosition / 60
    val seconds = currentPosition - (60 * minutes)
    return if (currentPosition < 0) "--:--" else DURATION_FORMAT.format(minutes, seconds)
  }

  companion object {
    private const val DURATION_FORMAT = "%d:%02d"

  }
}
