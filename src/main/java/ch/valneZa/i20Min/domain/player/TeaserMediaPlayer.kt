/*
 * Plays a teaser video from a URL through one lazily built ExoPlayer that loops, stays muted and
 * starts on its own. The load control, renderers, track selector, extractor factory and HTTP data
 * source, which sends the app's user agent, are created once with this object and reused for every
 * player it builds. play swaps the media source on the current player and prepares it.
 * releasePlayer frees that player, so the next getPlayer or play call builds a fresh one.
 */
package ch.valneZa.i20Min.domain.player

import android.content.Context

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.extractor.DefaultExtractorsFactory

import ch.valneza.unity.ui.base.misc.extensions.getUserAgent

class TeaserMediaPlayer(private val context: Context) {

    private val loadControl = DefaultLoadControl()
    private val renderersFactory = DefaultRenderersFactory(context)
    private val trackSelector = DefaultTrackSelector(context)
    private val extractorsFactory = DefaultExtractorsFactory()
    private val dataSourceFactory = DefaultDataSource.Factory(context,
        DefaultHttpDataSource.Factory().setUserAgent(context.getUserAgent()))

    private var player: ExoPlayer? = null

    fun getPlayer(): ExoPlayer {
        if (player == null) {
            player = ExoPlayer.Builder(context, renderersFactory)
                .setLoadControl(loadControl)
                .setTrackSelector(trackSelector)
                .build().apply {
                    // Loops the single item without end, starts as soon as it is prepared and
                    // plays without sound.
                    repeatMode = Player.REPEAT_MODE_ALL
                    playWhenReady = true
                    volume = 0f
                }
        }
        return player!!
    }

    fun play(url: String) {
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(
            MediaItem.Builder().setUri(url).build())
        getPlayer().setMediaSource(mediaSource)
        getPlayer().prepare()
    }

    fun releasePlayer() {
        player?.release()
        // Clearing the reference makes getPlayer build a new player instead of returning the
        // released one.
        player = null
    }
}
