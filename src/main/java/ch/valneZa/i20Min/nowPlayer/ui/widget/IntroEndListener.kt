/*
 * Reports the end of the splash intro video to its NowSplashPlayer owner. Completion is tracked
 * with the latest aspect ratio before the callback runs. A playback error releases the owner and
 * then calls the same callback, so the caller moves on in either case.
 */
package ch.valneZa.i20Min.nowPlayer.ui.widget

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer

class IntroEndListener(
    private val owner: NowSplashPlayer,
    private val player: ExoPlayer,
    private val onIntroEnded: () -> Unit
) : Player.Listener {

    /**
     * Stops a repeated STATE_ENDED from tracking completion twice; STATE_READY clears it so a
     * later run can end again.
     */
    private var ended = false

    override fun onPlaybackStateChanged(state: Int) {
        super.onPlaybackStateChanged(state)
        when (player.playbackState) {
            Player.STATE_READY -> ended = false
            Player.STATE_ENDED -> {
                if (!ended) {
                    ended = true
                    owner.fbTrackingManager.trackNowSplashVideoComplete(owner.videoAspectRatio)
                    onIntroEnded()
                }
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        owner.playerView?.post {
            owner.release()
            onIntroEnded()
        }
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        super.onVideoSizeChanged(videoSize)
        // For example, 1080×1920 gives 0.5625. An unknown (zero) size keeps the last ratio.
        if (videoSize.width > 0 && videoSize.height > 0) {
            owner.videoAspectRatio = videoSize.width.toFloat() / videoSize.height
        }
    }
}
