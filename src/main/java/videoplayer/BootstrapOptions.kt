package videoplayer

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import ch.valneZa.i20Min.video.widget.NowTeaserExoPlayer

/**
 * The teaser player's own listener on its ExoPlayer: it hands the player's events on to whatever
 * listener the teaser row has set on the view at that moment (the row may be rebound meanwhile).
 */
class BootstrapOptions(private val view: NowTeaserExoPlayer) : Player.Listener {

    override fun onPlayerError(error: PlaybackException) {
        view.listener?.onPlayerError(error)
    }

    override fun onRenderedFirstFrame() {
        view.listener?.onRenderedFirstFrame()
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        view.listener?.onPlaybackStateChanged(playbackState)
    }
}
