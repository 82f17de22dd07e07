package ch.valneZa.i20Min.music.misc.utils

import android.content.Context
import android.support.v4.media.session.PlaybackStateCompat

import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.music.misc.exceptions.MediaToPlayNotFoundError
import ch.valneZa.i20Min.music.misc.exceptions.MusicError

import javax.inject.Inject

class MusicErrorUtils @Inject constructor(private val context: Context) {

  /**
   * The playback state that the media session reports for an error: STATE_ERROR with an error
   * code and a message that controllers can show.
   */
  fun getErrorState(error: MusicError): PlaybackStateCompat {
    val errorCode = when (error) {
      MediaToPlayNotFoundError -> PlaybackStateCompat.ERROR_CODE_NOT_SUPPORTED
    }
    return PlaybackStateCompat.Builder()
      .setState(PlaybackStateCompat.STATE_ERROR, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 0f)
      .setErrorMessage(errorCode, context.getString(R.string.error_data))
      .build()
  }
}
