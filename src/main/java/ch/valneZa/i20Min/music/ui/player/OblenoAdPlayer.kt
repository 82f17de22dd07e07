/*
 * Adapts a media3 Player to the AdPlayer interface so that ad playback runs on the given
 * ExoPlayer. The init block forwards player events (loading, errors, metadata, buffering, end,
 * play and pause) to every registered AdPlayer.Listener. Metadata is also parsed into
 * StreamMetadata for the onStreamMetadata callback. load only stores the creative URL; a later
 * play while playWhenReady is already true asks the delegate for a source, swaps it in and
 * prepares the player. Without setDelegate, play can only resume playback.
 */
package ch.valneZa.i20Min.music.ui.player

import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.metadata.MetadataOutput
import ch.valneZa.i20Min.music.domain.media.helpers.metadata.MetadataParser
import ch.valneZa.i20Min.music.domain.media.model.StreamMetadata
import com.obleno.common.AdPlayer
import com.obleno.common.macro.PlayerCapabilities
import com.obleno.common.macro.PlayerState
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Implementation of an actual Obleno Ad player.
 * This player contains the internal ExoPlayer
 * and acts as an passthrough to outside.
 */
class OblenoAdPlayer(
    private val name: String,
    private val playerCapabilities: List<PlayerCapabilities?>,
    private val playerState: List<PlayerState?>,
    private val version: String,
    private var volume: Float,
    private val metadataParser: MetadataParser,
    val exoPlayer: Player,
    private val onStreamMetadata: (StreamMetadata) -> Unit,
) : AdPlayer {
    /**
     * Stays null until setDelegate runs; until then play skips loading a source.
     */
    private var playerDelegate: OblenoAdPlayerDelegate? = null

    /**
     * The set is backed by a ConcurrentHashMap, and most accesses also lock on it, so adding or
     * removing a listener waits while an event is being dispatched.
     */
    private var adListenersSet: MutableSet<AdPlayer.Listener> =
        Collections.newSetFromMap(ConcurrentHashMap<AdPlayer.Listener, Boolean>())

    /**
     * Set by load and passed unchanged to the delegate on play; it is still null if load was never
     * called.
     */
    private var currentDecoratedUrl: String? = null

    /**
     * Ad listeners get only the parsed title, as one "title" item; a null parse result sends an
     * empty title and skips onStreamMetadata.
     */
    private val metadataOutput = MetadataOutput { metadata ->
        val streamMetadata = metadataParser.parseMetadata(null, metadata , null)

        val metaDataItems = listOf(
            AdPlayer.MetadataItem(TITLE_META, streamMetadata?.title ?: ""),
        )

        synchronized(adListenersSet) {
            adListenersSet.forEach {
                it.onMetadata(metaDataItems)
            }
        }

        streamMetadata?.also(onStreamMetadata)
    }


    init {
        exoPlayer.addListener(object : Player.Listener {
            //region - PlayerListener
            override fun onIsLoadingChanged(isLoading: Boolean) {
                // Each loading change fires onLoading when true and onLoadingFinished when false,
                // with a null argument.
                synchronized(adListenersSet) {
                    adListenersSet.forEach {
                        if (isLoading) {
                            it.onLoading(null)
                        } else {
                            it.onLoadingFinished(null)
                        }
                    }
                }
            }


            override fun onPlayerError(error: PlaybackException) {
                synchronized(adListenersSet) {
                    adListenersSet.forEach {
                        // A null error message is sent as an empty string.
                        it.onError(error.message ?: "")
                    }
                }
            }

            // Shares the same parsing and fan-out as metadata that comes through metadataOutput.
            override fun onMetadata(metadata: Metadata) {
                metadataOutput.onMetadata(metadata)
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                synchronized(adListenersSet) {
                    // Only BUFFERING and ENDED are forwarded; READY and IDLE transitions reach
                    // listeners through no callback here.
                    when (playbackState) {
                        Player.STATE_BUFFERING -> {
                            adListenersSet.forEach {
                                it.onBuffering()
                            }
                        }

                        Player.STATE_ENDED -> {
                            adListenersSet.forEach {
                                it.onEnded()
                            }
                        }
                    }
                }
            }

            // Every playWhenReady change reports onPlay or onPause, whatever the reason, and it
            // iterates without taking the lock.
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                adListenersSet.forEach {
                    if (playWhenReady) it.onPlay()
                    else it.onPause()
                }
            }
            //endregion
        })
    }

    override fun addListener(listener: AdPlayer.Listener) {
        synchronized(adListenersSet) {
            adListenersSet.add(listener)
        }
    }

    override fun getCurrentTime(): Double {
        // Both values are the player's milliseconds converted to Double; before the duration is
        // known, media3 reports its unset-time constant.
        return exoPlayer.currentPosition.toDouble()
    }

    override fun getDuration(): Double {
        return exoPlayer.duration.toDouble()
    }

    override fun getName(): String {
        return name
    }

    override fun getPlayerCapabilities(): List<PlayerCapabilities?> {
        return playerCapabilities
    }

    override fun getPlayerState(): List<PlayerState?> {
        return playerState
    }

    override fun getVersion(): String {
        return version
    }

    override fun getVolume(): Float {
        return volume
    }

    override fun load(creativeUrlString: String) {
        currentDecoratedUrl = creativeUrlString
    }

    override fun isBufferingWhilePaused(): Boolean {
        return false
    }

    override fun pause() {
        exoPlayer.playWhenReady = false
    }

    /**
     * After a pause the first play only resumes. Once playWhenReady is already true, the delegate
     * turns the stored URL into a source and the queue is replaced with it; a null source leaves
     * the player untouched.
     */
    override fun play() {
        if (!exoPlayer.playWhenReady) {
            exoPlayer.playWhenReady = true
        } else {
            playerDelegate?.provideSource(currentDecoratedUrl)
                ?.also {
                    exoPlayer.clearMediaItems()
                    exoPlayer.addMediaItem(it.mediaItem)
                    exoPlayer.prepare()

                    // Runs only after prepare, and only when the delegate supplied a source.
                    playerDelegate?.onPrepared()
                }
        }
    }

    override fun removeListener(listener: AdPlayer.Listener) {
        synchronized(adListenersSet) {
            adListenersSet.remove(listener)
        }
    }

    override fun reset() {
        // Stops playback but keeps the listeners, the delegate and the stored URL.
        exoPlayer.stop()
    }

    override fun seekTo(position: Double) {
        //no need
    }

    override fun seekToTrackEnd() {
        //no need
    }

    fun setDelegate(playerDelegate: OblenoAdPlayerDelegate) {
        this.playerDelegate = playerDelegate
    }

    override fun setVolume(volume: Float) {
        this.volume = volume
    }

    /**
     * A false playWhenReady means PAUSED whatever the playback state. For example, true with
     * STATE_READY gives PLAYING, and STATE_IDLE falls through to INITIALIZED.
     */
    override fun status(): AdPlayer.Status {
        if (!exoPlayer.playWhenReady) {
            return AdPlayer.Status.PAUSED
        }

        return when (exoPlayer.playbackState) {
            Player.STATE_READY -> AdPlayer.Status.PLAYING
            Player.STATE_BUFFERING -> AdPlayer.Status.BUFFERING
            Player.STATE_ENDED -> AdPlayer.Status.FINISHED
            else -> AdPlayer.Status.INITIALIZED
        }
    }

    /**
     * Both hints always report false, and their setters ignore the value passed in.
     */
    override fun getCacheAssetsHint(): Boolean {
        return false
    }

    override fun getEnqueueEnabledHint(): Boolean {
        return false
    }

    override fun setCacheAssetsHint(value: Boolean) {
    }

    override fun setEnqueueEnabledHint(value: Boolean) {
    }

    companion object {
        private const val TITLE_META = "title"
    }
}
