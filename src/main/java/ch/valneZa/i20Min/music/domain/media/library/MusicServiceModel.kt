/*
 * Keeps a media browser catalog in sync with playback: it loads the browse tree and podcasts on a
 * main-thread scope, answers onLoadChildren once the tree is ready, and refreshes the podcast,
 * radio and history branches when asked. Results go out through one-shot LiveData fields: new
 * metadata, session events, the parent IDs whose children changed, and playback error states.
 * Errors from the browse tree reach errorState through an observer added in init and removed in
 * cancel, so cancel must be called to end both the coroutines and that observer. Live stream
 * metadata from ExoPlayer passes through updateWithMetadata to the browse tree, the channel
 * history and updateMetadata.
 */
package ch.valneZa.i20Min.music.domain.media.library

import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.media.MediaBrowserServiceCompat

import ch.valneZa.i20Min.music.domain.common.MediaSessionConnection
import ch.valneZa.i20Min.music.domain.common.NOTHING_PLAYING
import ch.valneZa.i20Min.music.domain.media.extensions.containsCaseInsensitive
import ch.valneZa.i20Min.music.domain.media.helpers.metadata.MetadataParser
import ch.valneZa.i20Min.music.domain.usecases.RadioHistoryUseCase
import ch.valneZa.i20Min.music.domain.usecases.RadioMetadataUseCase
import ch.valneZa.i20Min.music.misc.exceptions.MediaToPlayNotFoundError
import ch.valneZa.i20Min.music.misc.exceptions.MusicError
import ch.valneZa.i20Min.music.misc.utils.MusicErrorUtils
import ch.valneZa.i20Min.music.misc.utils.MusicUtils
import ch.valneza.unity.ui.connectivity.NetworkUtils
import ch.valneza.unity.ui.misc.livedata.OneShotMutableLiveData

import com.google.android.exoplayer2.metadata.Metadata

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MusicServiceModel @Inject constructor(
    private val browseTree: BrowseTreeManager,
    private val mediaSessionConnection: MediaSessionConnection,
    private val mataDataUseCase: RadioMetadataUseCase,
    private val historyUseCase: RadioHistoryUseCase,
    private val musicUtils: MusicUtils,
    private val networkUtils: NetworkUtils,
    private val musicErrorUtils: MusicErrorUtils,
    private var metadataParser: MetadataParser
) {

    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the others, and cancelling
     * it in cancel stops every coroutine launched in scope.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + job)
    /**
     * Only passed to getHistoryForChannel; it has no link to job.
     */
    private val coroutineIoScope = CoroutineScope(Dispatchers.IO)
    private val _updateMetadata = OneShotMutableLiveData<MediaMetadataCompat?>()
    private val _sendSessionEvent = OneShotMutableLiveData<String>()
    private val _notifyChildrenChanged = OneShotMutableLiveData<String>()
    private val _errorState = OneShotMutableLiveData<PlaybackStateCompat>()

    /**
     * Turns each MusicError from the browse tree into a playback error state, using postValue so
     * it may be delivered from any thread.
     */
    private val errorObserver = Observer<MusicError> {
        _errorState.postValue(musicErrorUtils.getErrorState(it))
    }

    val errorState: LiveData<PlaybackStateCompat>
        get() = _errorState
    val notifyChildrenChanged: LiveData<String>
        get() = _notifyChildrenChanged
    val sendSessionEvent: LiveData<String>
        get() = _sendSessionEvent
    val updateMetadata: LiveData<MediaMetadataCompat?>
        get() = _updateMetadata

    /**
     * Both steps run in one coroutine, so podcasts are loaded only after browseTree.load returns.
     */
    fun load() {
        scope.launch {
            browseTree.load()
            loadPodcasts()
        }
    }

    /**
     * Pairs with init: without removing the observer, the forever-observed browse tree error would
     * keep this instance reachable.
     */
    fun cancel() {
        job.cancel()
        browseTree.error.removeObserver(errorObserver)
    }

    init {
        browseTree.error.observeForever(errorObserver)
    }

    fun onLoadChildren(
        parentMediaId: String,
        result: MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>
    ) {
        //  whenReady returns false while the browse tree is not ready yet; the result is then
        //  detached and sent later from the callback.
        val resultsSent = browseTree.whenReady { successfullyInitialized ->
            if (successfullyInitialized) {
                // An unknown parent ID gives null here and so an empty list, and each item's flags
                // come from a long stored in its metadata.
                var children = browseTree.getItemsListByParentId(parentMediaId)?.map {
                    MediaBrowserCompat.MediaItem(
                        it.description,
                        it.getLong("com.example.android.uamp.media.METADATA_KEY_UAMP_FLAGS").toInt()
                    )
                } ?: emptyList()
                result.sendResult(children)
            } else {
                // The network-failure event is sent only when no network is available, but the
                // result is sent in both cases so the browser is never left waiting.
                if (!networkUtils.isNetworkAvailable()) {
                    _sendSessionEvent.value = "com.example.android.uamp.media.session.NETWORK_FAILURE"
                }
                result.sendResult(emptyList())
            }
        }

        // If the result was neither sent nor detached before returning, MediaBrowserServiceCompat
        // raises an error, and detach throws IllegalStateException when the result was already
        // handled.
        if (!resultsSent) {
            try {
                result.detach()
            } catch (ex: IllegalStateException) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Used when the requested media cannot be found, reporting it through the same errorState
     * stream as browse tree errors.
     */
    fun onPrepareError() {
        val errorState = musicErrorUtils.getErrorState(MediaToPlayNotFoundError)
        _errorState.postValue(errorState)
    }

    private fun loadPodcasts() {
        scope.launch {
            browseTree.updatePodcastsItems()
            // The __PODCASTS__ ID tells subscribers to reload the podcast root.
            _notifyChildrenChanged.postValue("__PODCASTS__")
        }
    }

    fun refreshPodcasts() {
        scope.launch {
            browseTree.refreshPodcastsItems()
            // The notification waits for readiness so subscribers reload only a finished tree.
            browseTree.whenReady { _notifyChildrenChanged.postValue("__PODCASTS__") }
        }
    }

    fun refreshPodcastDetails(extras: Bundle?) {
        // Nothing happens when extras or the album ID is missing, and the channel ID itself is the
        // parent that gets notified.
        extras?.getString("METADATA_KEY_ALBUM_ID")?.let {channelID->
            scope.launch {
                browseTree.refreshPodcastsItems()
                browseTree.whenReady {
                    _notifyChildrenChanged.postValue(channelID)
                }
            }

        }
    }

    fun loadHistoryTracks(extras: Bundle?) {
        extras?.getString("METADATA_KEY_ALBUM_ID")?.let {channelID->
            scope.launch {
                updateHistory(channelID)
            }

        }
    }

    fun refreshRadio() {
        scope.launch {
            browseTree.refreshRadioItems()
            updateRadioChannelIfPlaying()
            browseTree.whenReady { _notifyChildrenChanged.postValue("__RADIO__") }
        }
    }

    private suspend fun updateRadioChannelIfPlaying() {
        // NOTHING_PLAYING stands in for no session, and the empty-ID check below then returns
        // early.
        val mediaId =
            mediaSessionConnection.nowPlaying.value ?: NOTHING_PLAYING

        val channelID = mediaId.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
        if (channelID.isNullOrEmpty()) {
            return
        }

        // toBoolean ignores case, so "TRUE" counts, while a missing key or "yes" gives false and
        // skips the update.
        val isTopRadioItem = mediaId.getString("TOP_RADIO_ITEM")?.toBoolean() == true
        if (isTopRadioItem) {
            browseTree.updateRadioChannelWithActiveData(mediaId)
            // A missing album ID is passed as an empty string.
            updateHistory(mediaId.getString("METADATA_KEY_ALBUM_ID") ?: "")
        }

    }

    fun onExoPlayerMetadata(metadata: Metadata?) {
        metadata ?: return

        scope.launch {
            updateWithMetadata(metadata)
        }
    }

    /**
     * Runs on the main scope, which is why updateMusicMetadata can set values directly.
     */
    private suspend fun updateWithMetadata(metadata: Metadata) {
        val playbackSession =
            mediaSessionConnection.nowPlaying.value

        // Stream metadata is only handled for live streams
        val isLiveStream = playbackSession?.getString("METADATA_KEY_IS_LIVE_STREAM")?.toBoolean() == true
        if(!isLiveStream) return

        val playbackMetadata =
            mediaSessionConnection.nowPlaying.value ?: NOTHING_PLAYING

        // A null result from the use case means there is nothing to apply, so neither history nor
        // metadata is updated.
        val streamMetadata =
            mataDataUseCase.getStreamMetadata(playbackMetadata, metadata)
                ?: return

        val loweredTrack = metadataParser.parseMetadata(null, metadata, null)
        val channelID = playbackMetadata.getString("METADATA_KEY_ALBUM_ID") ?: ""

        // History is refreshed only for a known channel, and metadata is updated even when the
        // channel ID is empty.
        if (channelID.isNotEmpty()) {
            updateHistory(channelID)
        }


        val updatedMetadata = browseTree.updateMusicItemMetadata(streamMetadata, loweredTrack?.trackTitle.containsCaseInsensitive("adwData="))
        updateMusicMetadata(updatedMetadata)
    }



    /**
     * A null update is ignored, and otherwise every parent catalog ID holding the item gets its
     * own notification.
     */
    private fun updateMusicMetadata(updatedMetadata: MediaMetadataCompat?) {
        if (updatedMetadata != null) {
            _updateMetadata.value = updatedMetadata
            browseTree.findParentCatalogIds(updatedMetadata).forEach {
                _notifyChildrenChanged.value = it
            }
        }
    }

    private suspend fun updateHistory(channelID: String) {
        // Runs on the IO dispatcher, so the notification uses postValue instead of setting value
        // directly.
        withContext(Dispatchers.IO) {
            val items = historyUseCase.getHistoryForChannel(channelID, coroutineIoScope)
            browseTree.updateHistoryTree(channelID, items)
            _notifyChildrenChanged.postValue(musicUtils.getHistorySubscriptionID(channelID))
        }
    }

}
