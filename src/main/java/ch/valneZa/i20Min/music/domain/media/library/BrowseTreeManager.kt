/*
 * Keeps a thread-safe map from media id to MediaItem that backs id lookups for radio, radio
 * history and podcast episodes. The refresh methods fill the map: podcasts from the loaded
 * channels, the radio item from the data source plus the latest stream metadata, and history from
 * the history use case. Incoming stream metadata is stored in shared state, re-applied to the
 * stored radio item, and announced once through radioUpdated. Radio work runs on a CoroutineScope
 * on the IO dispatcher and switches to Dispatchers.Default.
 */
package ch.valneZa.i20Min.music.domain.media.library

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.valneZa.i20Min.music.domain.common.NOTHING_PLAYING
import ch.valneZa.i20Min.music.domain.common.PlaybackState
import ch.valneZa.i20Min.music.domain.media.extensions.isRadioStation
import ch.valneZa.i20Min.music.domain.media.model.StreamMetadata
import ch.valneZa.i20Min.music.domain.usecases.RadioHistoryUseCase
import ch.valneZa.i20Min.music.domain.usecases.RadioMetadataUseCase
import ch.valneZa.i20Min.music.misc.utils.MusicMapperUtils
import ch.valneza.tmn.data.models.remoteConfig.PodcastChannel
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.ui.misc.livedata.OneShotMutableLiveData
import ch.valneza.unitysdk.data.AppDispatchers

import config.AppConfig

import androidx.media3.common.MediaItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.concurrent.ConcurrentHashMap

@AppScope
class BrowseTreeManager(
    private val musicDataSource: GeneralMusicDataSource,
    private val mapperUtils: MusicMapperUtils,
    private val historyUseCase: RadioHistoryUseCase,
    private val mataDataUseCase: RadioMetadataUseCase,
    appDispatchers: AppDispatchers,
) {

    private var streamMetadata: StreamMetadata? = null
    /**
     * Concurrent, because coroutines on the IO and Default dispatchers write it while callers read
     * it from other threads.
     */
    private val mediaIdToMediaItem: MutableMap<String, MediaItem> = ConcurrentHashMap<String, MediaItem>()
    private val _radioUpdated = OneShotMutableLiveData<Boolean>()

    val radioHistory: MutableLiveData<List<MediaItem>> =
        MutableLiveData<List<MediaItem>>().apply {
            // Posted, so the empty list arrives on the main thread later rather than being set at
            // construction.
            postValue(listOf())
        }

    private val scope = CoroutineScope(appDispatchers.io)


    private fun getRadioItem(): MediaItem? {
        musicDataSource.getRadioItem()?.let(mapperUtils::mapRadioChannel)?.let { item ->
            return item
        }
        return null
    }

    private fun mapPodcastsToMediaItems(podcastsItems: List<PodcastChannel>?) {
        podcastsItems?.forEach { podcastChannel ->
            podcastChannel.episodes?.forEach { episode ->
                mapperUtils.mapPodcastEpisode(
                    "__PODCASTS__" + (podcastChannel.id ?: podcastChannel.name),
                    podcastChannel.name.orEmpty(),
                    episode
                ).also {
                    // Keyed by the mapped item's id; an episode with an id already present
                    // replaces the earlier entry.
                    mediaIdToMediaItem[it.mediaId] = it
                }
            }
        }
    }

    private fun mapRadioToMediaItem() {
        getRadioItem()?.let { radioChannel ->
            mapperUtils.mapMediaItemWithStreamMetadata(radioChannel, streamMetadata).also {
                // Stored under the plain radio item's id, with the latest streamMetadata applied,
                // which may still be null.
                mediaIdToMediaItem[radioChannel.mediaId] = it
            }
        }
    }

    private suspend fun refreshRadioHistoryItems() = withContext(Dispatchers.Default) {
        val items =
            historyUseCase.getHistoryForChannel(musicDataSource.getRadioItem()?.id.orEmpty(), this)
        items.forEach {
            mediaIdToMediaItem[it.mediaId] = it
        }
        // postValue, because this runs on a Default thread rather than the main thread.
        radioHistory.postValue(items)

    }

    internal suspend fun refreshRadioItems(updateHistory: Boolean) = withContext(Dispatchers.Default) {
        musicDataSource.getRadioItem(true)
        mapRadioToMediaItem()
        // History is mapped after the radio item, so a history entry with the radio's id replaces
        // it.
        if(updateHistory) refreshRadioHistoryItems()
    }

    fun getMediaItemByMediaId(mediaId: String) = mediaIdToMediaItem[mediaId]

    val radioUpdated: LiveData<Boolean>
        get() = _radioUpdated

    // Falls back to the radio item, then to an empty item
    fun getSafeMediaItemByMediaId(mediaId: String?): MediaItem {
        // Never returns null: a null or unknown id falls back to the radio item, then to
        // MediaItem.EMPTY.
        return mediaId?.let { mediaIdToMediaItem[it] ?: getRadioItem() ?: MediaItem.EMPTY } ?: (getRadioItem() ?: MediaItem.EMPTY)
    }

    /**
     * A null item, NOTHING_PLAYING, a non-radio item or the Lessentiel build is ignored.
     */
    fun onStreamMetadata(mediaItem: MediaItem?, metadata: StreamMetadata) {
        if(mediaItem == NOTHING_PLAYING || mediaItem == null) return
        if(!mediaItem.isRadioStation() || AppConfig.isLessentielVersion()) return
        scope.launch {
            // Shared with mapRadioToMediaItem, so later radio refreshes reuse this metadata.
            streamMetadata = mataDataUseCase.getStreamMetadata(mediaItem, metadata)
            // Only a radio item already in the map is updated; otherwise nothing is posted.
            mediaIdToMediaItem[mediaItem.mediaId]?.let { mediaItem ->
                mapperUtils.mapMediaItemWithStreamMetadata(mediaItem, streamMetadata).also {
                    mediaIdToMediaItem[it.mediaId] = it
                    _radioUpdated.postValue(true)
                }
            }
        }
    }

    suspend fun refreshPodcastsItems(): List<PodcastChannel> {
        return musicDataSource.loadPodcastsItems().also {
            // The map is filled before the channels are returned, so lookups of returned episodes
            // succeed.
            mapPodcastsToMediaItems(it)
        }
    }

    fun refreshRadio(currentMediaItem: MediaItem?, forceUpdateHistory: Boolean = false) {
        scope.launch {
            val isRadios = currentMediaItem.isRadioStation()
            // History is refreshed only when the current item is a radio station or the caller
            // forces it.
            refreshRadioItems(isRadios || forceUpdateHistory)
        }
    }

    fun updatePlaybackState(state: PlaybackState) {
        mataDataUseCase.updatePlaybackState(state)
    }

}
