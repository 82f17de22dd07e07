/*
 * Plays a bundled intro video once in a given PlayerView and tracks its start and completion.
 * init() builds an ExoPlayer and attaches IntroEndListener plus a one-shot listener that tracks
 * the start. It then prepares the raw resource. resume() and pause() toggle playWhenReady, and
 * release() detaches and frees everything, so isInitialized is true only from init() until
 * release().
 */
package ch.valneZa.i20Min.nowPlayer.ui.widget

import android.widget.FrameLayout
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout.RESIZE_MODE_ZOOM
import androidx.media3.ui.PlayerView
import ch.valneZa.i20Min.nowPlayer.R
import ch.valneZa.i20Min.nowPlayer.extensions.fixAdUi
import ch.valneZa.i20Min.nowPlayer.extensions.syncVolume
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import javax.inject.Inject

class NowSplashPlayer @Inject constructor(
    internal val fbTrackingManager: UnityTrackingManager
) {

    private var player: ExoPlayer? = null
    internal var playerView: PlayerView? = null
    private var adContainer: FrameLayout? = null
    /**
     * Width over height, used until the intro reports a real size, which IntroEndListener then
     * writes here.
     */
    internal var videoAspectRatio: Float = 0.46f

    val isInitialized: Boolean
        get() = player != null

    fun init(
        playerView: PlayerView?,
        soundButton: NowSoundButton?,
        onIntroEnded: () -> Unit
    ) {
        // With no view, nothing is built and isInitialized stays false.
        playerView ?: return
        this.playerView = playerView

        val ctx = playerView.context
        playerView.beVisible()

        val p = ExoPlayer.Builder(ctx).build()
        p.repeatMode = Player.REPEAT_MODE_OFF
        p.playWhenReady = true

        p.addListener(IntroEndListener(this, p, onIntroEnded))
        // Added after IntroEndListener, so videoAspectRatio already holds the intro video's ratio here.
        p.addListener(object : Player.Listener {
            override fun onVideoSizeChanged(videoSize: VideoSize) {
                // A zero size means the size is not known yet; the listener removes itself after
                // the first real size, so the start is tracked once per init.
                if (videoSize.width == 0 || videoSize.height == 0) return
                p.removeListener(this)
                fbTrackingManager.trackNowSplashVideoPlay(videoAspectRatio)
            }
        })
        this.player = p

        playerView.resizeMode = RESIZE_MODE_ZOOM
        playerView.player = this.player

        adContainer = playerView.fixAdUi { }
        p.setMediaItem(MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(R.raw.now_intro_video)))
        p.prepare()
        p.syncVolume(soundButton)
    }

    fun resume() {
        player?.playWhenReady = true
        player?.playbackState
    }

    fun pause() {
        player?.playWhenReady = false
        player?.playbackState
    }

    fun release() {
        // Removes the container that fixAdUi returned while the view reference is still set.
        adContainer?.let { playerView?.removeView(it) }
        adContainer = null
        playerView?.player = null
        playerView = null
        player?.apply {
            stop()
            release()
            // This assigns the class field, not a member of the ExoPlayer, so isInitialized turns
            // false.
            player = null
        }
    }
}
