/*
 * Connects the player UI to a media session: it exposes the session's playback state and current
 * item, and turns user actions (play/pause, seek, like, navigate, open/close) into player calls or
 * one-shot LiveData events. Two observers registered in init keep player visibility, radio
 * tracking and the radio history list up to date, and onCleared removes them again. The nowPlaying
 * mapping has side effects that record lastPlayedMetadata, refresh radio history and mark the
 * playing history row. Every playback start goes through updateMediaPlayback, which either loads a
 * new item or hands the loaded one to handlePlaybackAction to toggle it.
 */
package ch.valneZa.i20Min.music.ui.player

import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.music.MusicNavParentDirections
import ch.valneZa.i20Min.music.data.model.MusicTabParam
import ch.valneZa.i20Min.music.data.model.isSuccess
import ch.valneZa.i20Min.music.data.repository.LikeRepository
import ch.valneZa.i20Min.music.domain.common.EMPTY_PLAYBACK_STATE
import ch.valneZa.i20Min.music.domain.common.MediaSessionConnection
import ch.valneZa.i20Min.music.domain.common.MusicAdModel
import ch.valneZa.i20Min.music.domain.common.NOTHING_PLAYING
import ch.valneZa.i20Min.music.domain.common.PlaybackProgressManager
import ch.valneZa.i20Min.music.domain.common.PlaybackState
import ch.valneZa.i20Min.music.domain.media.extensions.extraId
import ch.valneZa.i20Min.music.domain.media.extensions.isHistoryPreview
import ch.valneZa.i20Min.music.domain.media.extensions.isPodcast
import ch.valneZa.i20Min.music.domain.media.extensions.isRadioStation
import ch.valneZa.i20Min.music.domain.media.library.BrowseTreeManager
import ch.valneZa.i20Min.music.domain.model.MusicItem
import ch.valneZa.i20Min.music.domain.tracking.RadioTracking
import ch.valneZa.i20Min.music.domain.usecases.RadioMediaItemsUseCase
import ch.valneZa.i20Min.music.misc.enums.MusicCategory
import ch.valneZa.i20Min.music.misc.enums.MusicCategory.PODCASTS
import ch.valneZa.i20Min.music.misc.enums.MusicCategory.UNKNOWN
import ch.valneZa.i20Min.music.misc.extensions.buildHistoryItem
import ch.valneza.tmn.data.models.local.music.MusicItemType.AD
import ch.valneza.tmn.data.models.local.music.MusicItemType.HISTORY_TRACK
import ch.valneza.tmn.data.models.local.music.MusicItemType.PODCAST_EPISODE
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.ui.misc.extensions.model.generateCorrelation
import ch.valneza.unity.ui.misc.livedata.OneShotMutableLiveData
import ch.valneza.unitysdk.data.AppDispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import dagger.Lazy
import overlay.OverlayLostGetFocusDelegate
import timber.log.Timber
import tracking.ContentTracker

/**
 * likeRepository and trackMeta come as Dagger Lazy wrappers, so each instance is only obtained on
 * its first get() call inside likeChannelCurrentTrack and trackPodCastInteraction.
 */
class MediaPlayerViewModel(
    app: Application,
    private val res: StringProvider,
    private val likeRepository: Lazy<LikeRepository>,
    private val mediaSessionConnection: MediaSessionConnection,
    private val playbackProgressManager: PlaybackProgressManager,
    private val unityTrackingManager: UnityTrackingManager,
    private val overlayGetFocusDelegate: OverlayLostGetFocusDelegate,
    private val trackMeta: Lazy<ContentTracker>,
    private val adModel: MusicAdModel,
    private val appDispatchers: AppDispatchers,
    private val radioMediaItemsUseCase: RadioMediaItemsUseCase,
    private val browseTreeManager: BrowseTreeManager,
    private val radioTracking: RadioTracking,
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,

    ) : AndroidViewModel(app) {
    companion object {
        /**
         * Step in milliseconds used by seekBack and seekForward, added to or subtracted from
         * player.currentPosition.
         */
        private const val SEEK_VALUE_MS = 15_000L
        /**
         * Passed as the content URL to every ad item that historyItemsObserver inserts into the
         * history list.
         */
        const val MUSIC_CONTENT_URL = "https://audio.publisher.example"
    }

    val playbackState = mediaSessionConnection.playbackState

    /**
     * The map body runs side effects before passing the item on unchanged: it stores
     * lastPlayedMetadata, refreshes radio history and updates sound bars. Because androidx map
     * only pulls from its source while the result has an active observer, these side effects
     * happen only while something observes nowPlaying.
     */
    val nowPlaying: LiveData<MediaItem?> = mediaSessionConnection.nowPlaying.map {
        lastPlayedMetadata = it
        loadHistoryIfNeeded(it)
        updatePlaybackForHistoryItemsIfNeeded(it)
        it
    }

    private val _toast = OneShotMutableLiveData<String>()
    val toast: LiveData<String>
        get() = _toast

    /**
     * Falls back to NOTHING_PLAYING, so callers always get a non-null item.
     */
    val currentMetadata: MediaItem
        get() = mediaSessionConnection.nowPlaying.value ?: NOTHING_PLAYING

    val mediaPositionSeconds
        get() = playbackProgressManager.playbackPositionSeconds

    /**
     * True only when isReadyToPlay() holds; it is recomputed on every playback state change in
     * playbackStateObserver.
     */
    private val _mediaPlayerVisibility =
        MutableStateFlow(false)
    val mediaPlayerVisibility: StateFlow<Boolean>
        get() = _mediaPlayerVisibility

    /** Links of the player to open in the in-app browser: the URL, and whether it is lifestyle content. */
    val openExternalSafariBrowser = MutableSharedFlow<Pair<String, Boolean>>()

    private val _navigateToMusic = OneShotMutableLiveData<NavDirections>()
    val navigateToMusic: LiveData<NavDirections>
        get() = _navigateToMusic

    private val _hideMiniPlayer = OneShotMutableLiveData<Boolean>()
    val hideMiniPlayer: LiveData<Boolean>
        get() = _hideMiniPlayer

    private val _navigateToMusicTab: OneShotMutableLiveData<MusicTabParam> =
        OneShotMutableLiveData()
    val navigateToMusicTab: LiveData<MusicTabParam>
        get() = _navigateToMusicTab


    /**
     * Radio history rows plus interleaved ad items, filled by historyItemsObserver and rewritten
     * with sound bar flags by updatePlaybackForHistoryItemsIfNeeded.
     */
    private val _historyItems = MutableLiveData<List<MusicItem>>()

    /**
     * The MusicItem last passed to playMusicItem; podcast tracking reads it until
     * stopMediaPlayback sets it back to null.
     */
    private var tempMediaItem: MusicItem? = null

    val historyItems: LiveData<List<MusicItem>>
        get() = _historyItems
    /**
     * Set from every value that passes through nowPlaying. It serves as the fallback id in
     * playPauseCurrentMedia and gates seeking, and refreshData resets it.
     */
    var lastPlayedMetadata: MediaItem? = null
    /**
     * First entry of the latest radio history list; its extraId is used as the track id when
     * liking the current channel track.
     */
    private var liveMediaItem: MediaItem? = null

    /**
     * On each state change this recomputes visibility and sound bars, then reports the state
     * together with the current item to radio tracking; a null state is reported as
     * EMPTY_PLAYBACK_STATE, and nothing is reported while no item is set.
     */
    private val playbackStateObserver = Observer<PlaybackState?> { playbackState ->
        _mediaPlayerVisibility.value = isReadyToPlay()
        updatePlaybackForHistoryItemsIfNeeded(lastPlayedMetadata)

        (playbackState ?: EMPTY_PLAYBACK_STATE).let {
            mediaSessionConnection.nowPlaying.value?.let { mediaItem -> radioTracking.trackRadio(it, mediaItem) }
        }
    }


    /**
     * Set when the network drops during playback, so that the next reconnect resumes playback
     * exactly once.
     */
    private var shouldRestartPlayer = false
    /**
     * Public, so its registration is up to the caller. Losing the network always stops playback;
     * regaining it restarts only when the flag was set, through playPauseCurrentMedia, which
     * targets nowPlaying or else lastPlayedMetadata.
     */
    val networkStateChangeObserver = Observer<Boolean> { isAvailable ->
        if (!isAvailable) {
            // remember to resume playback once the network is back
            if (playbackState.value?.isPlaying == true) {
                shouldRestartPlayer = true
            }
            stopMediaPlayback()


        } else if (shouldRestartPlayer) {
            shouldRestartPlayer = false
            playPauseCurrentMedia()
        }
    }

    /**
     * Converts each history media item into a row and inserts ads using a countdown that starts at
     * 3 and resets to 6. For 10 items, ads land after the 3rd and the 9th item with ad ids 1 and
     * 2, and both share the correlation generated for this run.
     */
    private val historyItemsObserver = Observer<List<MediaItem>> { historyItems ->
        val items = mutableListOf<MusicItem>()
        var adId = 0
        val adCorrelation = generateCorrelation()
        var adCounter = 3

        // first ad after 3 items, then one ad every 6 items
        historyItems.forEachIndexed { index, mediaItem ->
            if (index == 0) {
                // The first history entry is taken as the current live track.
                liveMediaItem = mediaItem
            }

            items.add(mediaItem.buildHistoryItem())

            adCounter--
            if (adCounter == 0) {
                adId += 1
                items.add(adModel.getAdItem(adModel.getRadioAdId(adId), adCorrelation, MUSIC_CONTENT_URL))
                adCounter = 6
            }
        }

        // postValue makes the new list readable through _historyItems.value only after the main
        // thread handles the post.
        _historyItems.postValue(items)
    }

    /**
     * observeForever is not bound to a lifecycle, which is why onCleared must remove both
     * observers.
     */
    init {
        playbackState.observeForever(playbackStateObserver)
        browseTreeManager.radioHistory.observeForever(historyItemsObserver)
    }

    /**
     * Reached only when the requested item is already loaded and the player is not idle. The
     * branches are checked in order: a playing player is paused only if allowed; a paused player
     * that accepts play/pause resumes; an ended player seeks to the default position; anything
     * else is just logged.
     */
    private fun handlePlaybackAction(
        player: Player,
        nowPlaying: MediaItem?,
        shouldPauseIfPlaying: Boolean,
        mediaId: String?
    ) {
        when {
            player.isPlaying -> {
                if (shouldPauseIfPlaying) {
                    player.pause()
                    // After a pause, refreshData clears the current item, but only while the mini
                    // player is hidden.
                    refreshData()
                }
            }

            // The ended branch below is reached only when playWhenReady is already true or the
            // play/pause command is unavailable.
            player.availableCommands.contains(Player.COMMAND_PLAY_PAUSE) && !player.playWhenReady -> {
                // Once could be ended on a live radio, so if you press play
                // it places you at the current location
                if (nowPlaying.isRadioStation()) {
                    player.seekTo(C.TIME_UNSET)
                    player.play()
                } else {
                    player.play()
                }
            }

            player.playbackState == Player.STATE_ENDED -> {
                // If playback is at the end of the stream
                // but the Player is in the STATE_ENDED phase, to restart playback from
                // the beginning, seek to the DEFAULT_POSITION of the default seek window
                player.seekTo(C.TIME_UNSET)
            }

            else -> {
                Timber.i(
                    "Playable item clicked but neither play nor pause are enabled! (mediaId=$mediaId)"
                )
            }
        }
    }

    /**
     * True only for HISTORY_TRACK items; null gives false.
     */
    private fun isTrackItem(media: MusicItem?): Boolean {
        return media?.type == HISTORY_TRACK
    }

    /**
     * Radio history is refreshed only for radio stations, and only when the playback state is
     * still unknown or the player is playing, so a paused station does not refresh.
     */
    private fun loadHistoryIfNeeded(mediaItem: MediaItem?) {
        if (mediaItem?.isRadioStation() == true) {
            val ready = (playbackState.value == null) || playbackState.value!!.isPlaying
            if (ready) {
                browseTreeManager.refreshRadio(mediaItem)
            }
        }
    }

    private fun postLikeFailed() {
        _toast.postValue(res.getString(ch.valneZa.i20Min.base.R.string.LikeFailed))
    }


    /**
     * Requires a real item (neither null nor NOTHING_PLAYING) and a ready playback state; a null
     * state counts as not ready.
     */
    fun isReadyToPlay(): Boolean {
        val value = mediaSessionConnection.nowPlaying.value
        return value != null && value != NOTHING_PLAYING &&
                playbackState.value?.isReady == true
    }

    fun hideMiniPlayer(value: Boolean) {
        _hideMiniPlayer.value = value
    }

    /**
     * Does nothing unless the current item is a radio station with a non-empty channel id and
     * liveMediaItem has a track id. The request runs on the IO dispatcher; a null response, an
     * unsuccessful one or any thrown error all end in the LikeFailed toast, which is why toasts
     * use postValue.
     */
    fun likeChannelCurrentTrack() {
        val metadata = currentMetadata
        val channelId = metadata.extraId()
        val trackId = liveMediaItem.extraId()
        if (metadata.isRadioStation()
            && !channelId.isNullOrEmpty()
            && trackId != null
        ) {
            // like
            viewModelScope.launch(appDispatchers.io) {
                try {
                    val response = likeRepository.get().likeChannelTrack(channelId, trackId)
                    if (response?.isSuccess == true) {
                        _toast.postValue(res.getString(ch.valneZa.i20Min.base.R.string.LikeSuccess))
                    } else {
                        postLikeFailed()
                    }
                } catch (t: Throwable) {
                    postLikeFailed()
                }
            }
        }
    }

    /**
     * Radio stations and history previews map to RADIO, and every other item, including
     * NOTHING_PLAYING, maps to PODCASTS. The standalone destination is used only when the remote
     * config exists and enables the custom tab.
     */
    fun navigateToMusicSection() {
        val metadata = currentMetadata
        val category =
            if (metadata.isRadioStation() || metadata.isHistoryPreview()) {
                MusicCategory.RADIO
            } else {
                PODCASTS
            }

        if (firebaseConfigValuesProvider.radioTabConfig?.customTabEnabled == true) {
            _navigateToMusic.postValue(
                MusicNavParentDirections
                    .actionToMusicStandalone()
                    .setMusicCategory(category)
            )
        } else {
            _navigateToMusic.postValue(
                MusicNavParentDirections
                    .actionToRootMusicNewDest()
                    .setMusicCategory(category)
            )
        }
    }

    /**
     * A missing or non-MusicCategory "musicCategory" becomes UNKNOWN, and a missing "autostart"
     * reads as false.
     */
    fun navigateToMusicTab(arguments: Bundle) {
        _navigateToMusicTab.postValue(
            MusicTabParam(
                arguments.getSerializable("musicCategory") as? MusicCategory ?: UNKNOWN,
                arguments.getBoolean("autostart")
            )
        )
    }


    override fun onCleared() {
        super.onCleared()
        playbackState.removeObserver(playbackStateObserver)
        browseTreeManager.radioHistory.removeObserver(historyItemsObserver)
    }

    /**
     * The class name is the key for the focus delegate, so onFocusRequest must pass the same key
     * for a release to match.
     */
    fun onFocusLost() {
        val viewModelName = MediaPlayerViewModel::class.java.name
        overlayGetFocusDelegate.onFocusRelease(viewModelName)
    }

    fun onFocusRequest() {
        val viewModelName = MediaPlayerViewModel::class.java.name
        overlayGetFocusDelegate.onFocusRequest(viewModelName)
    }

    fun onHide() {
        _closeMediaPlayer.postValue(Unit)
    }

    fun openMediaPlayer() {
        _openMediaPlayer.value = Unit
    }

    fun openPlayerHistory() {
        _openPlayerHistory.value = Unit
    }

    /**
     * A null id ends the call. When the player is opened, the open event is emitted first and
     * playback starts 200 ms later; otherwise playback is updated at once.
     */
    fun playMedia(
        mediaId: String?,
        shouldOpenMediaPlayer: Boolean,
        shouldPauseIfPlaying: Boolean,
        startPlaybackPosition: Long = 0L
    ) {
        if ( mediaId == null) {
            return
        }

        if (shouldOpenMediaPlayer) {
            openMediaPlayer()
            playMediaWithPlayerAppearDelay(
                mediaId,
                startPlaybackPosition,
                shouldPauseIfPlaying
            )
        } else {
            updateMediaPlayback(
                mediaId,
                startPlaybackPosition,
                shouldPauseIfPlaying
            )
        }
    }

    // gives the opened player time to appear before playback starts
    private fun playMediaWithPlayerAppearDelay(
        mediaId: String,
        startPlaybackPosition: Long,
        shouldPauseIfPlaying: Boolean
    ) {
        Handler(Looper.getMainLooper()).postDelayed({
            updateMediaPlayback(
                mediaId,
                startPlaybackPosition,
                shouldPauseIfPlaying
            )
        }, 200)
    }

    /**
     * Track items leave the player closed and may pause when already playing; every other item
     * opens the player and never pauses. Podcast episodes with a saved position above 0 are
     * tracked as "podcast_resume"; otherwise they are tracked as "podcast_play" and audio settings
     * are also tracked.
     */
    fun playMusicItem(media: MusicItem?) {
        tempMediaItem = media
        val type = media?.type
        val mediaId = media?.id
        val startPlaybackPosition = media?.playbackPosition ?: 0L
        playMedia(
            mediaId = mediaId,
            shouldOpenMediaPlayer = !isTrackItem(media),
            shouldPauseIfPlaying = isTrackItem(media),
            startPlaybackPosition = startPlaybackPosition
        )

        if (type == PODCAST_EPISODE) {
            trackPodCastInteraction(
                if ((tempMediaItem?.playbackPosition ?: 0L) > 0L) {
                    "podcast_resume"
                } else {
                    "podcast_play"
                }
            )
            if ((tempMediaItem?.playbackPosition ?: 0L) <= 0L) {
                unityTrackingManager.trackAudioSettings()
            }
        }
    }

    /**
     * Tracking reads playbackState after updateMediaPlayback, and a value of isPlaying true is
     * labelled "podcast_pause"; otherwise the call counts as "podcast_resume" and audio settings
     * are tracked too.
     */
    fun playPauseCurrentMedia(resetPlayState: Boolean = false) {
        if (resetPlayState) radioTracking.resetPlayState()
        val currentMediaId = (nowPlaying.value ?: lastPlayedMetadata)?.mediaId

        updateMediaPlayback(currentMediaId)

        val type = tempMediaItem?.type
        if (type == PODCAST_EPISODE) {
            trackPodCastInteraction(if (playbackState.value?.isPlaying == true) "podcast_pause" else "podcast_resume")
            if (playbackState.value?.isPlaying != true) {
                unityTrackingManager.trackAudioSettings()
            }
        }
    }

    /**
     * The radio item is looked up inside viewModelScope; if there is no id, nothing plays.
     * Otherwise it starts without opening the player and never pauses.
     */
    fun playRadio(resetPlayState: Boolean = false) {
        if (resetPlayState) radioTracking.resetPlayState()

        viewModelScope.launch {
            val mediaId = radioMediaItemsUseCase.getRadioMediaItem()?.mediaId
            mediaId?.let {
                playMedia(
                    mediaId = mediaId,
                    shouldOpenMediaPlayer = false,
                    shouldPauseIfPlaying = false
                )
            }
        }
    }

    /**
     * The current item may be null here and is passed on as is.
     */
    fun refreshContent(updateHistory: Boolean) {
        browseTreeManager.refreshRadio(nowPlaying.value, updateHistory)
    }

    fun refreshUI() {
        updatePlaybackForHistoryItemsIfNeeded(lastPlayedMetadata)
    }

    /**
     * Only acts while the mini player is hidden: it forgets the last item and posts
     * NOTHING_PLAYING and EMPTY_PLAYBACK_STATE to the session connection.
     */
    private fun refreshData() {
        if (_hideMiniPlayer.value == true) {
            lastPlayedMetadata = null
            mediaSessionConnection.nowPlaying.postValue(NOTHING_PLAYING)
            refreshUI()
            mediaSessionConnection.playbackState.postValue(EMPTY_PLAYBACK_STATE)
        }
    }

    /**
     * Seeking applies only to podcasts and history previews; radio streams are left untouched.
     */
    fun seekBack() {
        if (lastPlayedMetadata?.isPodcast() == true || lastPlayedMetadata?.isHistoryPreview() == true) {
            seekPlayback(-SEEK_VALUE_MS)
        }
    }

    /**
     * Targets are clamped at zero but have no upper bound: at 10_000 ms, going back 15_000 ms
     * gives -5_000, so the player seeks to 0. With no player, nothing seeks.
     */
    private fun seekPlayback(seekValue: Long) {
        val player = mediaSessionConnection.player
        val position = player?.currentPosition ?: 0L

        val seekToPosition = position + seekValue
        if (seekToPosition >= 0) {
            player?.seekTo(seekToPosition)
        } else {
            player?.seekTo(0)
        }
    }

    fun seekForward() {
        if (lastPlayedMetadata?.isPodcast() == true || lastPlayedMetadata?.isHistoryPreview() == true) {
            seekPlayback(SEEK_VALUE_MS)
        }
    }

    /**
     * The podcast id is the string form of the album title. Navigation errors are caught and
     * printed so that the player view stays usable.
     */
    fun showPodcastEpisodes(playerView: View) {
        val metadata = currentMetadata
        val playingPodcastId = metadata.mediaMetadata.albumTitle.toString()
        if (metadata.isPodcast()) {
            try {
                val bundle = Bundle()
                bundle.putSerializable("podcastId", playingPodcastId)
                bundle.putBoolean("fullscreen", true)
                playerView.findNavController()
                    .navigate(ch.valneZa.i20Min.music.R.id.podcastDetails_parent, bundle)
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    /**
     * The close event is tracked before stopping. The "podcast_stop" event must be sent before
     * tempMediaItem is cleared, because trackPodCastInteraction reads that field.
     */
    fun stopMediaPlayback(isClosed: Boolean = false) {
        if (isClosed) radioTracking.trackRadioClose()
        mediaSessionConnection.stopMediaPlayback()
        val type = tempMediaItem?.type
        if (type == PODCAST_EPISODE) {
            trackPodCastInteraction("podcast_stop")
        }
        tempMediaItem = null
    }

    /**
     * Only podcast episodes are tracked. The episode number keeps just the digits of the name, so
     * "Episode 12" gives 12, "S2 E5" gives 25, and a name without digits gives 0; a page view with
     * the item id follows.
     */
    private fun trackPodCastInteraction(playerState: String) {
        if (tempMediaItem?.type == PODCAST_EPISODE) {
            val podcastName = tempMediaItem?.track ?: ""
            val episodeTitle = tempMediaItem?.artist ?: ""
            val podcastItemName = tempMediaItem?.name
            val episode = podcastItemName?.replace("[^0-9]".toRegex(), "")?.toIntOrNull() ?: 0
            unityTrackingManager.trackPodcast(
                podcastName = podcastName,
                episodeTitle = episodeTitle,
                episode = episode,
                playerState = playerState
            )
            trackMeta.get().trackPageView(tempMediaItem?.id)
        }
    }

    /**
     * An empty or null id ends the call. The player loads a new item when it is idle or the id
     * differs from the current one; otherwise it hands over to handlePlaybackAction. The position
     * comes in seconds and is multiplied by 1000, so 90 starts at 90_000 ms.
     */
    private fun updateMediaPlayback(
        mediaId: String?,
        mediaPlaybackPosition: Long = 0L,
        shouldPauseIfPlaying: Boolean = true
    ) {
        if ( mediaId.isNullOrEmpty()) return
        // Read before runWithPlayer, so the comparison uses the item that was current when the
        // call began.
        val nowPlaying = mediaSessionConnection.nowPlaying.value

        // Start mediaPlayer
        mediaSessionConnection.runWithPlayer { player ->

            if (player.playbackState == Player.STATE_IDLE
                || mediaId != nowPlaying?.mediaId
            ) {
                // The item is fetched inside the coroutine, then set, prepared and played in that
                // order; preparing before setting would have nothing to load.
                this.viewModelScope.launch {
                    val item = mediaSessionConnection.getItem(mediaId)
                    player.setMediaItem(item, mediaPlaybackPosition * 1000L)
                    player.prepare()
                    player.play()
                }
            } else {
                handlePlaybackAction(player, nowPlaying, shouldPauseIfPlaying, mediaId)
            }
        }
    }

    /**
     * The value is in seconds. The delta from the current position is added back in seekPlayback,
     * so the target is currentValue * 1000 ms clamped at 0; for example, 42 seeks to 42_000. The
     * product is Int and overflows above 2_147_483 seconds.
     */
    fun dragProgressStopped(currentValue: Int?) {
        currentValue?.let {
            val player = mediaSessionConnection.player
            val position = player?.currentPosition ?: 0L
            val seekValue = (currentValue * 1000) - position

            seekPlayback(seekValue)
        }
    }

    // shows the sound bars on the history item that matches the given media item
    private fun updatePlaybackForHistoryItemsIfNeeded(mediaItem: MediaItem?) {
        // Rows match on track title and artist. A matching row shows sound bars only while
        // playing, all other rows are cleared, and a null list stays null.
        if (mediaItem == null) return
        val playbackState = playbackState.value ?: EMPTY_PLAYBACK_STATE

        _historyItems.value = _historyItems.value?.map { item ->
            if (item.track == mediaItem.mediaMetadata.title && item.artist == mediaItem.mediaMetadata.artist) {
                item.copy(showSoundBars = playbackState.isPlaying)
            } else {
                item.copy(showSoundBars = false)
            }
        }
    }

    private val _openMediaPlayer = OneShotMutableLiveData<Unit>()
    val openMediaPlayer: LiveData<Unit>
        get() = _openMediaPlayer

    private val _closeMediaPlayer = OneShotMutableLiveData<Unit>()
    val closeMediaPlayer: LiveData<Unit>
        get() = _closeMediaPlayer

    private val _openPlayerHistory: OneShotMutableLiveData<Unit> = OneShotMutableLiveData()
    val openPlayerHistory: LiveData<Unit>
        get() = _openPlayerHistory
    /**
     * Returns the last non-ad row before the row whose id equals the current media id. It is null
     * when nothing is playing, when there is no list, when the current item is missing from the
     * list, or when it is the first non-ad row.
     */
    val prevItem: MusicItem?
        get() {
            val currentItem = nowPlaying.value ?: return null
            val historyItems = _historyItems.value ?: return null
            var prevItem: MusicItem? = null

            historyItems.forEach {
                if (currentItem.mediaId == it.id) {
                    return prevItem
                }

                if (it.type != AD) {
                    prevItem = it
                }
            }

            return null
        }
}
