package app.quiz.sound

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.player2.PlaybackPositionHolder
import ch.valneza.unitysdk.data.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The quiz video's player. It publishes the playing position to [timeline] (read by the quiz's
 * timer off the main thread) and reports errors, loading and the end of the video to the
 * activity's callbacks.
 */
class MediaPlayerHolder(
    private val timeline: PlaybackPositionHolder,
    private val context: Context,
    appDispatchers: AppDispatchers,
) {
    var onPlayerError: ((PlaybackException) -> Unit)? = null
    var onLoadingChange: ((Boolean) -> Unit)? = null
    var onPlaybackFinished: (() -> Unit)? = null

    private val mainScope = CoroutineScope(appDispatchers.main)
    private var player: ExoPlayer? = null
    private var positionJob: Job? = null
    private var resumeOnResume = false

    @Volatile
    private var lastPosition = 0L

    private val listener = object : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            onPlayerError?.invoke(error)
        }

        override fun onIsLoadingChanged(isLoading: Boolean) {
            onLoadingChange?.invoke(isLoading)
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_ENDED) {
                onPlaybackFinished?.invoke()
            }
        }
    }

    /** The timeline reads 0 until the next video plays. */
    fun resetTimeline() {
        lastPosition = 0L
        timeline.setPosition { lastPosition }
    }

    /** Plays [video] from [watchProgress] ms; a missing video only releases the current one. */
    fun prepare2(video: String?, watchProgress: Long) {
        releasePlayer()
        if (video.isNullOrEmpty()) return
        val newPlayer = ExoPlayer.Builder(context).build()
        newPlayer.addListener(listener)
        newPlayer.setMediaItem(MediaItem.fromUri(video))
        newPlayer.prepare()
        newPlayer.seekTo(watchProgress)
        newPlayer.playWhenReady = true
        player = newPlayer
        lastPosition = watchProgress
        timeline.setPosition { lastPosition }
        // The player is read on the main thread only; the timeline gets its last position.
        positionJob = mainScope.launch {
            while (isActive) {
                lastPosition = newPlayer.currentPosition
                delay(POSITION_INTERVAL_MS)
            }
        }
    }

    fun onPause() {
        player?.pause()
    }

    /** Pauses and remembers whether to play again on resume. */
    fun onPausedState() {
        player?.let {
            resumeOnResume = it.playWhenReady
            it.pause()
        }
    }

    fun onResume() {
        if (resumeOnResume) {
            player?.play()
        }
        resumeOnResume = false
    }

    fun releasePlayer() {
        positionJob?.cancel()
        positionJob = null
        player?.let {
            it.removeListener(listener)
            it.release()
        }
        player = null
    }

    private companion object {
        const val POSITION_INTERVAL_MS = 100L
    }
}
