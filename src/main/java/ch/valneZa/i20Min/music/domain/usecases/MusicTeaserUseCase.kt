package ch.valneZa.i20Min.music.domain.usecases

import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.lifecycle.Observer

import ch.valneZa.i20Min.music.domain.common.MediaSessionConnection
import ch.valneZa.i20Min.music.domain.common.NOTHING_PLAYING
import ch.valneZa.i20Min.music.domain.media.extensions.buildMusicTeaser
import ch.valneZa.i20Min.music.domain.model.MusicTeaser
import ch.valneZa.i20Min.music.misc.extensions.buildMusicTeaser
import ch.valneZa.i20Min.music.misc.extensions.getRadioListTypeForChannel
import ch.valneza.tmn.data.models.local.music.MusicItemType

import javax.inject.Inject

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

import timber.log.Timber

/**
 * Use Case that triggers loading and adjusting the MusicTeaser Object with information about the current playback
 * Subscribes to the media browser's radio channels to load data for a default MusicTeaser object
 *
 * Returns a MusicTeaser via channelFlow
 */
class MusicTeaserUseCase @Inject constructor(val mediaSessionConnection: MediaSessionConnection) {

  private var defaultMusicTeaser: MusicTeaser? = null
  /**
   * Channel of the most recently started flow; the radio subscription callback sends the default
   * teaser only into this one.
   */
  private var activeChannel: SendChannel<MusicTeaser?>? = null


  /**
   * Subscribes to the Media Browser using a subscription and builds an initial MusicTeaser object
   * from the top channel (or the first channel if there is none). Updates the defaultMusicTeaser field.
   */
  private val radioChannelsSubscription = object : MediaBrowserCompat.SubscriptionCallback() {
    override fun onChildrenLoaded(parentId: String, children: List<MediaBrowserCompat.MediaItem>) {
      (children.firstOrNull { item ->
        item.getRadioListTypeForChannel() == MusicItemType.TOP_CHANNEL
      }
        ?: children.firstOrNull())
        ?.let { topChannel ->
          val nowPlaying = mediaSessionConnection.nowPlaying.value ?: NOTHING_PLAYING
          // Stored even when not sent, so the now playing observer can fall back to it later.
          defaultMusicTeaser = topChannel.buildMusicTeaser(null, null)

          // The callback can fire before any flow is collected or after it has closed, so it sends
          // only while the channel is open.
          if (activeChannel?.isClosedForSend == false) {
            val nowPlayingId = nowPlaying.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
            // The default teaser is sent only when nothing is playing, so it never replaces a
            // teaser for the current track.
            if (nowPlayingId.isNullOrEmpty()) {
              activeChannel?.trySend(defaultMusicTeaser)
            }
          }
        }
    }
  }

  /**
   * Builds a MusicTeaser from the given metadata and sets its playing state from the current playback state
   */
  private fun getMusicTeaser(nowPlaying: MediaMetadataCompat): MusicTeaser {
    return nowPlaying.buildMusicTeaser().apply {
      // Buffering counts as playing. With no playback state yet, the teaser shows as not playing.
      isPlaying = mediaSessionConnection.playbackState.value?.let {
        ((it.state == PlaybackStateCompat.STATE_PLAYING) || (it.state == PlaybackStateCompat.STATE_BUFFERING))
      } ?: false
    }
  }

  private fun subscribeToToDefaultTeaser() {
    mediaSessionConnection.subscribe("__RADIO__", radioChannelsSubscription)
  }

  private fun unsubscribeToToDefaultTeaser() {
    mediaSessionConnection.unsubscribe("__RADIO__", radioChannelsSubscription)
  }

  /**
   * Base Flow method.
   */
  suspend fun getMusicTeaserFlow(): Flow<MusicTeaser?> {
    return channelFlow {
      // Set before subscribing, so the subscription callback can reach this flow's channel.
      activeChannel = channel

      // by returning the top channel we set our default music teaser
      subscribeToToDefaultTeaser()
      // sends a teaser for the current metadata, or the default teaser when nothing is playing
      val nowPlayingObserver = Observer<MediaMetadataCompat> { nowPlaying ->
        val nowPlayingId = nowPlaying.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
        if (nowPlayingId.isNullOrEmpty()) {
          // Until the radio channels have loaded, there is no default teaser and nothing is sent.
          defaultMusicTeaser?.let {
            // This changes the shared default instance, so every send carries the same object.
            it.isPlaying = false
            trySend(it)
          }
        } else {
          Timber.i("Sending new Metadata to channel. ID: ${nowPlaying.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)} Artist: ${nowPlaying.getString(MediaMetadataCompat.METADATA_KEY_ARTIST)} Song: ${nowPlaying.getString(MediaMetadataCompat.METADATA_KEY_TITLE)}")
          trySend(getMusicTeaser(nowPlaying))
        }
      }

      // send an initial empty value, then observe the now playing metadata until the flow is closed
      trySend(null)
      // observeForever is not tied to a lifecycle, so the observer must be removed in awaitClose.
      // Otherwise it outlives the flow.
      mediaSessionConnection.nowPlaying.observeForever(nowPlayingObserver)

      awaitClose {
        mediaSessionConnection.nowPlaying.removeObserver(nowPlayingObserver)
        if (activeChannel === channel) {
          unsubscribeToToDefaultTeaser()
        }
      }
    }
  }
}
