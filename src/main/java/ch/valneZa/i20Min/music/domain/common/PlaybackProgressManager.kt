package ch.valneZa.i20Min.music.domain.common

import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import ch.valneZa.i20Min.music.data.repository.PodcastsRepository
import ch.valneZa.i20Min.music.domain.media.extensions.isPodcast
import ch.valneZa.i20Min.music.domain.media.extensions.isRadioStation
import ch.valneza.unity.di.AppScope

import androidx.media3.common.MediaItem

/**
 * Manages the playback progress of the currently playing media item
 * via the [MediaSessionConnection].
 *
 * Clients get updates of the playback progress via the [playbackPositionSeconds]
 * [LiveData].
 *
 * The constructor attaches observers to the playback state and to the currently
 * playing media item, so that it can react to the right events.
 */
@AppScope
class PlaybackProgressManager (
    private val mediaSessionConnection: MediaSessionConnection,
    private val podcastEpisodeStateRepository: PodcastsRepository
) {

    private val _playbackPositionSeconds = MutableLiveData<Long>()
    val playbackPositionSeconds: LiveData<Long>
        get() = _playbackPositionSeconds

    private var currentPositionSeconds: Long = 0L

    /**
     * Bound to the main looper, so the runnable and all removals run on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val updatePositionRunnable = Runnable {
        val mediaItem = mediaSessionConnection.nowPlaying.value
        val isRadioStation = mediaItem != null && mediaItem.isRadioStation()

        val playbackState = mediaSessionConnection.playbackState.value
        val duration = playbackState?.duration ?: 0L

        // set position if there is progress
        if (duration == 0L) {
            currentPositionSeconds = 0L
        } else {

            // Radio stations tick one second per run from the last value instead of reading the
            // player position.
            currentPositionSeconds = if(isRadioStation){
                currentPositionSeconds+1
            }else {
                val currentPosition = mediaSessionConnection.player?.currentPosition ?: 0
                // Milliseconds to whole seconds, e.g. 65400 ms gives 65.
                currentPosition / 1000
            }
            updatePlaybackPosition()
        }

        // make sure this value does not exceed the duration of the current media item
        // that would be weird
        if (!isRadioStation && currentPositionSeconds > duration) {
            currentPositionSeconds = duration
        }
        // Posts only when the value changed, so observers see no repeated ticks.
        if (playbackPositionSeconds.value != currentPositionSeconds && (isRadioStation || currentPositionSeconds >= 0))
            _playbackPositionSeconds.postValue(currentPositionSeconds)
    }

    private val playbackStateObserver = Observer<PlaybackState> {
        if (!it.isPlaying) {
            handler.removeCallbacks(updatePositionRunnable)
        }
        else if(!(mediaSessionConnection.nowPlaying.value?.isRadioStation() ?: true))
            startPositionUpdatesIfNeeded()

        // Every non-playing state of a podcast persists the last counted second.
        if (!it.isPlaying && (mediaSessionConnection.nowPlaying.value?.isPodcast() ?: false))
            retainPositionIfPodcast()

    }

    init {
        _playbackPositionSeconds.postValue(0L)
        mediaSessionConnection.playbackState.observeForever(playbackStateObserver)
        mediaSessionConnection.nowPlaying.observeForever { onNowPlayingChanged(it) }
    }

    /** The item that the counted seconds belong to: on a change, nowPlaying already holds the next one. */
    private var mediaId = ""

    /** Whether the item identified by [mediaId] is a podcast. */
    private var mediaIsPodcast = false

    private fun retainPositionIfPodcast() {
        if (mediaId.isEmpty() || !mediaIsPodcast) return
        podcastEpisodeStateRepository.updatePodcastEpisodeProgress(mediaId, currentPositionSeconds)
    }

    internal fun onNowPlayingChanged(mediaItem: MediaItem?) {
        val safeMediaItem = mediaItem ?: NOTHING_PLAYING

        if (safeMediaItem == MediaItem.EMPTY) return

        // update the current position according to the player
        retainPositionIfPodcast()
        mediaId = safeMediaItem.mediaId
        mediaIsPodcast = safeMediaItem.isPodcast()
        val currentPosition = mediaSessionConnection.player?.currentPosition ?: 0
        currentPositionSeconds = currentPosition / 1000
        _playbackPositionSeconds.postValue(currentPositionSeconds)

        // get the current state from your session and act accordingly
        val playbackState =
            mediaSessionConnection.playbackState.value ?: EMPTY_PLAYBACK_STATE
        if (playbackState.isPlaying) {
            startPositionUpdatesIfNeeded()
        }
    }

    /**
     * Attempts to start the position updates, but does _not_ cause an update of the progress, but
     * rather schedules progress event to occur in the future.
     */
    private fun startPositionUpdatesIfNeeded() {

        // hasCallbacks exists only from API 29. Below it this guard is skipped and any queued
        // runnable is replaced by a new one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && handler.hasCallbacks(
                updatePositionRunnable
            )
        ) return

        handler.apply {
            removeCallbacks(updatePositionRunnable)
            updatePlaybackPosition()
        }
    }

    /**
     * Schedules the runnable that triggers the position updates.
     */
    private fun updatePlaybackPosition(): Boolean =
        handler.postDelayed(updatePositionRunnable, POSITION_UPDATE_INTERVAL_MILLIS)

    companion object {
        private const val POSITION_UPDATE_INTERVAL_MILLIS = 1000L
    }
}
