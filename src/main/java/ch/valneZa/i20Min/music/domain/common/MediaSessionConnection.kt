/*
 * Connects the app to its own media session service through a MediaBrowser and exposes playback
 * state, the now-playing item and a network-failure flag as LiveData. The browser is created on a
 * main-dispatcher coroutine, either lazily by runWithPlayer or at once by release(), which drops
 * the old browser and reconnects. PlayerListener turns player events into state updates, which
 * also go to BrowseTreeManager. Radio updates from BrowseTreeManager re-run updateNowPlaying.
 */
package ch.valneZa.i20Min.music.domain.common

import android.app.Application
import android.app.PendingIntent
import android.content.ComponentName
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.session.CommandButton
import androidx.media3.session.MediaBrowser
import androidx.media3.session.MediaController
import androidx.media3.session.MediaLibraryService.LibraryParams
import androidx.media3.session.SessionCommands
import androidx.media3.session.SessionError
import androidx.media3.session.SessionToken
import ch.valneZa.i20Min.music.domain.media.MusicService
import ch.valneZa.i20Min.music.domain.media.library.BrowseTreeManager
import ch.valneza.unity.di.AppScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.launch

@AppScope
class MediaSessionConnection (
    private val context: Application,
    private val browseTree: BrowseTreeManager
) {
    /**
     * postValue delivers on the main thread later, so observers get EMPTY_PLAYBACK_STATE after
     * construction, not during it.
     */
    val playbackState = MutableLiveData<PlaybackState>().apply { postValue(EMPTY_PLAYBACK_STATE) }

    val nowPlaying = MutableLiveData<MediaItem>().apply { postValue(NOTHING_PLAYING) }

    /**
     * Non-null means connected, with playerListener attached. It is only assigned inside
     * initBrowser's main-dispatcher coroutine and is cleared by release().
     */
    private var browser: MediaBrowser? = null

    val networkFailure = MutableLiveData<Boolean>().apply { postValue(false) }

    private val playerListener = PlayerListener()

    init {
        // observeForever has no lifecycle owner, so this observer stays registered for as long as
        // this app-scoped object lives.
        browseTree.radioUpdated.observeForever {
            updateNowPlaying()
        }
    }

    /**
     * With a SupervisorJob, one failed connection coroutine does not cancel the scope, so later
     * initBrowser calls can still launch.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(job + Dispatchers.Main)

    /**
     * Builds and awaits a browser, then hands it to callback on the main thread. If two calls
     * overlap, both launch; whichever finishes second finds browser already set, releases its own
     * browser and gives the callback the existing one. This keeps exactly one browser stored and
     * listened to.
     */
    private fun initBrowser(callback: (Player) -> Unit) {
        scope.launch {
            val asyncBrowser = MediaBrowser.Builder(
                context,
                SessionToken(context, ComponentName(context, MusicService::class.java)),
            ).apply {
                setListener(BrowserListener())
            }.buildAsync()

            val browser = asyncBrowser.await()
            val existing = this@MediaSessionConnection.browser
            if (existing != null) {
                browser.release()
                callback.invoke(existing)
                return@launch
            }
            browser.addListener(playerListener)
            this@MediaSessionConnection.browser = browser
            callback.invoke(browser)
            // Picks up an item the service had already loaded before this connection, so
            // nowPlaying shows it without waiting for a player event.
            val loadedMediaItem = browser.currentMediaItem

            if (loadedMediaItem != null) {
                nowPlaying.postValue(loadedMediaItem)
            }
        }
    }

    /**
     * After this, launches on the scope never run, so runWithPlayer callbacks that need a new
     * connection are silently dropped.
     */
    fun cancel() {
        job.cancel()
    }

    /**
     * Null until the first connection completes; after release() it is null until the new
     * connection completes.
     */
    val player: Player?
        get() {
            return browser
        }

    /**
     * The field is nulled before the old browser is released, so player and runWithPlayer never
     * hand out a released browser. The no-op reconnect then restores a connection.
     */
    fun release() {
        nowPlaying.postValue(NOTHING_PLAYING)
        playbackState.postValue(EMPTY_PLAYBACK_STATE)
        val oldBrowser = browser
        browser = null
        oldBrowser?.removeListener(playerListener)
        oldBrowser?.release()

        initBrowser {}
    }

    /**
     * When not connected, the callback runs only after the connection completes. Several calls
     * made before that each start their own connection; initBrowser then keeps just one.
     */
    fun runWithPlayer(callback: (Player) -> Unit) {
        val player = browser
        if (player != null) {
            callback.invoke(player)
        } else {
            initBrowser(callback)
        }
    }

    /**
     * Ids unknown to the browse tree give NOTHING_PLAYING, which is MediaItem.EMPTY.
     */
    fun getItem(mediaId: String): MediaItem {
        val item = browseTree.getMediaItemByMediaId(mediaId)
        return item ?: NOTHING_PLAYING
    }

    /**
     * When not connected, the player calls are skipped, but both LiveData values are still reset.
     */
    fun stopMediaPlayback() {
        browser?.stop()
        browser?.clearMediaItems()

        nowPlaying.postValue(NOTHING_PLAYING)
        playbackState.postValue(EMPTY_PLAYBACK_STATE)
    }

    /**
     * Keeps the session's current item but replaces its metadata with the browse tree's. Returns
     * early when there is no browser or no current item. An id unknown to the tree gives the empty
     * metadata of MediaItem.EMPTY.
     */
    fun updateNowPlaying() {
        val currentMediaItem = browser?.currentMediaItem ?: MediaItem.EMPTY
        if (currentMediaItem == MediaItem.EMPTY) {
            return
        }
        val mediaId = currentMediaItem.mediaId
        val itemForCurrentMediaItem = getItem(mediaId)

        nowPlaying.postValue(
            currentMediaItem.buildUpon()
                .setMediaMetadata(itemForCurrentMediaItem.mediaMetadata)
                .build(),
        )
    }

    /**
     * Takes a snapshot of state, playWhenReady and duration and sends it both to observers and to
     * the browse tree.
     */
    private fun updatePlaybackState(player: Player) {
        val state = PlaybackState(player.playbackState, player.playWhenReady, player.duration)

        playbackState.postValue(state)
        browseTree.updatePlaybackState(state)
    }

    /**
     * Only onPlayerErrorChanged and onEvents act; every other override is empty.
     */
    inner class PlayerListener : Player.Listener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        }

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        }

        override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
        }

        override fun onIsLoadingChanged(isLoading: Boolean) {
        }

        override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}

        override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
        }

        override fun onPlayerError(error: PlaybackException) {
        }

        override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
        }

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        }

        override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
        }

        override fun onVolumeChanged(volume: Float) {
        }

        override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
        }

        override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
        }

        override fun onTracksChanged(tracks: Tracks) {
        }

        override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
        }

        override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
        }

        override fun onAudioSessionIdChanged(audioSessionId: Int) {
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
        }

        override fun onRepeatModeChanged(repeatMode: Int) {
        }

        override fun onRenderedFirstFrame() {
        }

        override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
        }

        override fun onCues(cueGroup: CueGroup) {}

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        }

        override fun onCues(cues: List<Cue>) {
        }

        /**
         * Only these five IO/network codes set the flag. A null error or any other code leaves it
         * as it was; onEvents clears it once the player leaves STATE_IDLE.
         */
        override fun onPlayerErrorChanged(error: PlaybackException?) {
            val errorCode = error?.errorCode
            if (errorCode == PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS ||
                errorCode == PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE ||
                errorCode == PlaybackException.ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED ||
                errorCode == PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED ||
                errorCode == PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT
            ) {
                networkFailure.postValue(true)
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {}

        override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}

        override fun onMetadata(metadata: Metadata) {}

        override fun onPlaybackStateChanged(playbackState: Int) {}

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}

        override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}

        /**
         * onEvents gets a batch of events. For example, a media item transition matches both
         * checks, so playback state and now-playing are both refreshed. Any non-idle state, such
         * as buffering after a retry, clears the failure flag.
         */
        override fun onEvents(player: Player, events: Player.Events) {
            if (events.contains(Player.EVENT_PLAY_WHEN_READY_CHANGED) ||
                events.contains(Player.EVENT_PLAYBACK_STATE_CHANGED) ||
                events.contains(Player.EVENT_MEDIA_ITEM_TRANSITION)
            ) {
                updatePlaybackState(player)
                if (player.playbackState != Player.STATE_IDLE) {
                    networkFailure.postValue(false)
                }
            }
            if (events.contains(Player.EVENT_MEDIA_METADATA_CHANGED) ||
                events.contains(Player.EVENT_MEDIA_ITEM_TRANSITION) ||
                events.contains(Player.EVENT_PLAY_WHEN_READY_CHANGED)
            ) {
                updateNowPlaying()
            }
        }
    }

    /**
     * Every override is empty except onDisconnected.
     */
    inner class BrowserListener : MediaBrowser.Listener {

        override fun onChildrenChanged(
            browser: MediaBrowser,
            parentId: String,
            itemCount: Int,
            params: LibraryParams?,
        ) {
        }

        override fun onAvailableSessionCommandsChanged(
            controller: MediaController,
            commands: SessionCommands,
        ) {
        }

        override fun onCustomLayoutChanged(controller: MediaController, layout: List<CommandButton>) {
        }

        /**
         * Losing the session of the current browser triggers release(), which reconnects
         * immediately.
         */
        override fun onDisconnected(controller: MediaController) {
            // Identity check: disconnects from any controller other than the stored browser are
            // ignored.
            if (controller === browser) {
                release()
            }
        }

        override fun onError(controller: MediaController, sessionError: SessionError) {
        }

        override fun onExtrasChanged(controller: MediaController, extras: Bundle) {
        }

        override fun onMediaButtonPreferencesChanged(
            controller: MediaController,
            mediaButtonPreferences: List<CommandButton>,

        ) {
        }

        override fun onSearchResultChanged(
            browser: MediaBrowser,
            query: String,
            itemCount: Int,
            params: LibraryParams?,
        ) {
        }

        override fun onSessionActivityChanged(controller: MediaController, sessionActivity: PendingIntent) {
        }
    }

    companion object {

        const val OBLENO_METADATA_TITLE = "adwData="
    }
}
