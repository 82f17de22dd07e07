/*
 * Shows a silent, endlessly looping teaser video in a PlayerView and ties its playback to window
 * attachment and to the host's lifecycle calls. getExoPlayer builds one ExoPlayer on demand from
 * shared buffering, track, extractor and HTTP settings, and init hands that player to the view on
 * the main thread. playVideo picks an HLS or progressive source, optionally reading through a
 * cache, and prepares the player. The attach, resume, pause and stop hooks then switch
 * playWhenReady, and onDestroy releases the player so the next use builds a new one.
 */
package ch.valneZa.i20Min.video.widget

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.ui.PlayerView
import ch.valneza.unity.ui.base.misc.extensions.beInvisible
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.getUserAgent
import ch.valneza.unity.ui.base.misc.extensions.isVisible
import videoplayer.BootstrapOptions
import app.video.tabs.VideoPlaybackController

class NowTeaserExoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PlayerView(context, attrs, defStyleAttr), VideoPlaybackController {

    private var exoPlayer: ExoPlayer? = null

    var listener: Player.Listener? = null

    var keepVisible: Boolean = false

    private val loadControl = DefaultLoadControl.Builder().apply {
        // Buffers at most 2.5 s and starts playback once 2 s are loaded, also after a rebuffer, so
        // short teasers start quickly without holding much data.
        this.setBufferDurationsMs(2500, 2500, 2000, 2000)
    }.build()

    private val renderersFactory: DefaultRenderersFactory = DefaultRenderersFactory(context)

    private val trackSelector: DefaultTrackSelector = DefaultTrackSelector(context)

    private val extractorsFactory: DefaultExtractorsFactory = DefaultExtractorsFactory()

    private val dataSourceFactory: DefaultDataSource.Factory = DefaultDataSource.Factory(
        context,
        DefaultHttpDataSource.Factory().apply { setUserAgent(context.getUserAgent()) }
    )

    // Creates the muted, looping player on first use and reuses it afterwards
    private fun getExoPlayer(): ExoPlayer = this.exoPlayer ?: ExoPlayer.Builder(context, renderersFactory).apply {
        this.setTrackSelector(trackSelector)
        this.setLoadControl(loadControl)
    }.build().apply {
        this.setRepeatMode(Player.REPEAT_MODE_ALL)
        this@NowTeaserExoPlayer.useController = false
        this@NowTeaserExoPlayer.setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)
        this.volume = 0F
    }.also {
        exoPlayer = it
        // The BootstrapOptions listener built from this view is added only when a new player is
        // created, not on each reuse.
        it.addListener(BootstrapOptions(this))
    }

    private var isAttached: Boolean? = false

    fun init(listener: Player.Listener? = null) {
        // The player is assigned to the view in a later main-thread pass, so right after init the
        // view may still have no player, while the listener field is set at once.
        Handler(Looper.getMainLooper()).post { player = getExoPlayer() }
        this.listener = listener
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isAttached = true
        exoPlayer?.playWhenReady = true
    }

    override fun onDestroy() {
        exoPlayer?.release()
        // Clearing the reference makes a later getExoPlayer call build a new player instead of
        // returning the released one.
        exoPlayer = null
        listener = null
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isAttached = false
        // Pause only while the player is actually playing
        if (player?.playbackState != Player.STATE_ENDED && player?.playbackState != Player.STATE_IDLE
            && player?.playWhenReady == true) {
            exoPlayer?.playWhenReady = false
            exoPlayer?.playbackState
        }
    }

    override fun onPause() {
        super.onPause()
        exoPlayer?.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
        if (!keepVisible) {
            beVisible()
        }
        // Playback resumes only if the view is attached and currently visible, so with keepVisible
        // set and the view hidden it stays paused.
        exoPlayer?.playWhenReady = isAttached == true && isVisible()
    }

    override fun onStop() {
        exoPlayer?.playWhenReady = false
        if (!keepVisible) {
            // Hiding here pairs with beVisible in onResume; when keepVisible is set, visibility is
            // left to the caller.
            beInvisible()
        }
    }

    override fun playVideo(url: String?, cache: Cache?) {
        var factory: DataSource.Factory = dataSourceFactory
        if (cache != null) {
            factory = CacheDataSource.Factory().apply {
                setCache(cache)
                // Inside apply, factory still holds the plain data source factory, so cache misses
                // fall through to the HTTP-capable source.
                setUpstreamDataSourceFactory(factory)
            }
        }

        val progregiveMediaSourceFactory = ProgressiveMediaSource.Factory(
            factory,
            extractorsFactory
        )
        val hlsMediaSourceFactory = HlsMediaSource.Factory(factory).apply {
            // Lets HLS prepare from the formats the playlist declares, without first loading media
            // segments when the playlist allows it.
            setAllowChunklessPreparation(true)
        }

        getExoPlayer()
            .let {
                val uri = Uri.parse(url)
                val mediaSource = if (uri.path?.endsWith(".m3u8") == true) {
                    hlsMediaSourceFactory.createMediaSource(MediaItem.fromUri(uri))
                } else {
                    progregiveMediaSourceFactory.createMediaSource(MediaItem.fromUri(uri))
                }
                it.setMediaSource(mediaSource)
                // Preparing starts loading, but playback begins only once the lifecycle hooks have
                // set playWhenReady.
                it.prepare()
            }
    }
}
