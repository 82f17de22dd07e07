/*
 * A PlayerView that builds a muted, looping ExoPlayer when first needed and plays a list of
 * preview video URLs. It reads them over HTTP, through a cache when one is given, and treats each
 * URL as HLS or progressive media. Whether the player plays follows window attach and detach and
 * the NowTeaserPlayer lifecycle calls. onResume and onStop also show or hide the view unless
 * keepVisible is set or the teaser counts as collapsed. Call init first so the view displays the
 * player; onDestroy releases it, and the next use of exoPlayer builds a new one.
 */
package ch.valneZa.i20Min.nowPlayer.ui.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.BaseMediaSource
import androidx.media3.exoplayer.source.ConcatenatingMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.ui.PlayerView
import ch.valneZa.i20Min.nowPlayer.data.local.NowPreferencesUtils
import ch.valneZa.i20Min.nowPlayer.domain.model.NewPageFeedItem
import ch.valneza.unity.ui.base.misc.extensions.beInvisible
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.getUserAgent
import ch.valneza.unity.ui.base.misc.extensions.isTablet
import ch.valneza.unity.ui.base.misc.extensions.isVisible
import timber.log.Timber

@UnstableApi
class NowTeaserExoPlayer @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PlayerView(context, attrs, defStyleAttr), NowTeaserPlayer {

    private var player: ExoPlayer? = null
    private var preferencesUtils: NowPreferencesUtils? = null
    private var itemNowUid: String? = null
    private var bigItem = false
    /**
     * Arguments are minBufferMs, maxBufferMs, bufferForPlaybackMs and
     * bufferForPlaybackAfterRebufferMs, so at most 2.5 s is buffered and playback starts or
     * resumes once 2 s is loaded.
     */
    private val loadControl =
            DefaultLoadControl.Builder().setBufferDurationsMs(2500, 2500, 2000, 2000).build()
    /**
     * Only onPlayerError reaches this listener, forwarded by the internal listener added in
     * exoPlayer; no other player events are passed on.
     */
    var listener: Player.Listener? = null
    /**
     * When true, onResume and onStop leave the view's visibility alone.
     */
    var keepVisible = false

    private val renderersFactory = DefaultRenderersFactory(context)
    private val trackSelector = DefaultTrackSelector(context)
    private val extractorsFactory = DefaultExtractorsFactory()
    private val dataSourceFactory =
            DefaultDataSource.Factory(context, DefaultHttpDataSource.Factory().setUserAgent(
                    context.getUserAgent()))

    private val isTablet = context.isTablet()

    /**
     * Returns the stored player, or builds one, stores it in player and configures it: repeat all,
     * volume 0, no controller, buffering indicator always shown. After onDestroy clears player,
     * the next access builds a fresh instance.
     */
    private val exoPlayer get() = player ?: ExoPlayer.Builder(context, renderersFactory)
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControl)
            .build().also {
                player = it
                it.repeatMode = Player.REPEAT_MODE_ALL
                useController = false
                setShowBuffering(SHOW_BUFFERING_ALWAYS)
                it.volume = 0F
                it.addListener(object : Player.Listener {
                    override fun onPlayerError(error: PlaybackException) {
                        super.onPlayerError(error)
                        listener?.onPlayerError(error)
                    }

                })
            }

    /**
     * Only ever holds true or false, and it is read with == true.
     */
    private var attached: Boolean? = false

    fun init(preferencesUtils: NowPreferencesUtils? = null,
             listener: Player.Listener? = null) {
        this.preferencesUtils = preferencesUtils
        // Reading exoPlayer here creates the player if none exists yet.
        setPlayer(exoPlayer)
        this.listener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Timber.i("[nowPlayer] onAttachedToWindow NowTeaserPlayer")
        attached = true
        // Uses player, not exoPlayer, so attaching never creates a player.
        player?.playWhenReady = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Timber.i("[nowPlayer] onDetachedFromWindow NowTeaserPlayer")
        attached = false
        // Pauses only while playback is active: the state is neither ended nor idle, and
        // playWhenReady is set.
        if (getPlayer()?.playbackState != Player.STATE_ENDED && getPlayer()?.playbackState != Player.STATE_IDLE && getPlayer()?.playWhenReady == true) {
            player?.playWhenReady = false
            player?.playbackState
        }

    }

    override fun onPause() {
        Timber.i("[nowPlayer] onPause NowTeaserPlayer")
        super.onPause()
        player?.playWhenReady = false
    }

    override fun onResume() {
        Timber.i("[nowPlayer] onResume NowTeaserPlayer")
        super.onResume()
        // Undoes the hiding done in onStop, under the same keepVisible and collapsed check.
        if (!keepVisible && !isCollapsed())
            this.beVisible()
        // Plays only when both attached and visible; resuming while detached leaves playback
        // paused.
        player?.playWhenReady = attached == true && this.isVisible()
    }

    override fun onStop() {
        Timber.i("[nowPlayer] onPause NowTeaserPlayer")
        player?.playWhenReady = false
        if (!keepVisible && !isCollapsed())
            this.beInvisible()
    }


    override fun onDestroy() {
        Timber.i("[nowPlayer] onDestroy NowTeaserPlayer")
        player?.release()
        player = null
        listener = null
    }

    override fun playList(list: List<NewPageFeedItem>, cache: Cache?) {
        Timber.i("[nowPlayer] NowTeaserPlayer playList size: ${list.size}, cache =$cache")

        // With a cache, reads pass through CacheDataSource, which fetches misses from the
        // HTTP-backed upstream factory.
        val defaultDataSourceFactory = if (cache != null) {
            CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(dataSourceFactory)
        } else {
            dataSourceFactory
        }


        val progressiveMediaSourceFactory =
                ProgressiveMediaSource.Factory(defaultDataSourceFactory, extractorsFactory)
        val hlsMediaSourceFactory =
                HlsMediaSource.Factory(defaultDataSourceFactory).setAllowChunklessPreparation(true)

        // A single item is used directly; several are concatenated so REPEAT_MODE_ALL loops the
        // whole list. An empty list takes the else branch and gives an empty concatenation.
        val mediaSource = if (list.size == 1) {
            createMediaSource(list.first().videoPreview.orEmpty(), progressiveMediaSourceFactory,
                              hlsMediaSourceFactory)
        } else {
            ConcatenatingMediaSource(false, *list.map {
                createMediaSource(it.videoPreview.orEmpty(), progressiveMediaSourceFactory,
                                  hlsMediaSourceFactory)
            }.toTypedArray())
        }
        // setMediaSource replaces any earlier list; playback only begins once playWhenReady is
        // true, which attach or onResume sets.
        exoPlayer.apply {
            setMediaSource(mediaSource)
            prepare()
        }
    }

    companion object {
        /**
         * Checks only the URI path, so the query is ignored: "/v/clip.m3u8?x=1" goes to HLS and
         * "/v/clip.mp4" goes to progressive.
         */
        private fun createMediaSource(url: String,
                                      progressiveMediaSourceFactory: ProgressiveMediaSource.Factory,
                                      hlsMediaSourceFactory: HlsMediaSource.Factory): BaseMediaSource =
                if (Uri.parse(url).path?.contains(".m3u8") == true) hlsMediaSourceFactory.createMediaSource(
                        MediaItem.fromUri(Uri.parse(url))) else progressiveMediaSourceFactory.createMediaSource(
                        MediaItem.fromUri(Uri.parse(url)))
    }

    /**
     * These values are read only by isCollapsed.
     */
    fun setUid(itemNowUid: String? = null, bigItem: Boolean = false) {
        this.itemNowUid = itemNowUid
        this.bigItem = bigItem
    }

    /**
     * On tablets the result is bigItem. On phones it is the stored preference for itemNowUid, and
     * false when the uid or preferencesUtils is null.
     */
    private fun isCollapsed() = if (isTablet) bigItem else itemNowUid?.let {
        preferencesUtils?.isNowTeaserCollapsed(itemNowUid ?: "")
    } ?: false
}
