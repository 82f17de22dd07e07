/*
 * Builds the list for a podcast's detail screen and keeps its playback positions current.
 * initDetails stores the channel id, starts observing playback progress and calls refreshContent.
 * refreshContent loads all channels on the io dispatcher and lets mapPodcasts post the header,
 * ads, a section row and the episodes to items. While a podcast plays, each progress tick rewrites
 * the matching item's position. The progress observer stays registered until onCleared.
 */
package ch.valneZa.i20Min.music.ui.podcasts.details

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import ch.valneZa.i20Min.base.R
import ch.valneZa.i20Min.music.data.repository.PodcastsRepository
import ch.valneZa.i20Min.music.domain.common.MediaSessionConnection
import ch.valneZa.i20Min.music.domain.common.MusicAdModel
import ch.valneZa.i20Min.music.domain.common.NOTHING_PLAYING
import ch.valneZa.i20Min.music.domain.common.PlaybackProgressManager
import ch.valneZa.i20Min.music.domain.media.extensions.isPodcast
import ch.valneZa.i20Min.music.domain.media.extensions.metaDurationSec
import ch.valneZa.i20Min.music.domain.media.library.GeneralMusicDataSource
import ch.valneZa.i20Min.music.domain.model.MusicItem
import ch.valneZa.i20Min.music.misc.extensions.buildPodcastEpisodeItem
import ch.valneZa.i20Min.music.misc.extensions.buildPodcastListItem
import ch.valneZa.i20Min.music.misc.state.LoadingState
import ch.valneza.tmn.data.models.local.music.MusicItemType
import ch.valneza.tmn.data.models.remoteConfig.PodcastChannel
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.ui.misc.extensions.model.generateCorrelation
import ch.valneza.unitysdk.data.AppDispatchers
import androidx.media3.common.MediaItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PodcastDetailsViewModel(
    app: Application,
    private val res: StringProvider,
    private val mediaSessionConnection: MediaSessionConnection,
    private val podcastEpisodeStateRepository: PodcastsRepository,
    private val playbackProgressManager: PlaybackProgressManager,
    private val adModel: MusicAdModel,
    private val musicDataSource: GeneralMusicDataSource,
    private val appDispatchers: AppDispatchers
) : AndroidViewModel(app) {

    val items: LiveData<List<MusicItem>> get() = _items
    val refreshState: LiveData<LoadingState> get() = _refreshState

    private val _items = MutableLiveData<List<MusicItem>>()
    /**
     * Starts as LOADED so the state is never null before the first refresh.
     */
    private val _refreshState = MutableLiveData<LoadingState>().apply { value = LoadingState.LOADED }

    /**
     * Only acts while something is playing and it is a podcast; paused playback or other media
     * leave items untouched.
     */
    private val currentPositionObserver = Observer<Long> { playbackPos ->

        val nowPlaying = mediaSessionConnection.nowPlaying.value ?: NOTHING_PLAYING
        val isPlaying = mediaSessionConnection.playbackState.value?.isPlaying ?: false
        if (isPlaying && nowPlaying.isPodcast()) {
            _items.postValue(updatePlaybackPosition(nowPlaying, playbackPos))

        }
    }

    private var podcastId: String? = null

    private fun getSectionItem() = MusicItem(
        title = res.getString(R.string.AllEpisodes),
        id = "",
        type = MusicItemType.SECTION,
        isListened = false
    )

    /**
     * Runs on the io dispatcher, so every result is published with postValue rather than by
     * setting value.
     */
    private suspend fun mapPodcasts(podcasts: List<PodcastChannel>) {
        val result = mutableListOf<MusicItem>()
        var adCounter = 0
        val correlation = generateCorrelation()
        var podcastsCounter = 0
        // the first ad between the episodes comes after 3 of them
        var maxPodcastCount = 3
        // With no channel matching podcastId, the current list stays as it is and only the
        // refresh state is posted.
        val category = podcasts.firstOrNull { it.id == podcastId } ?: run {
            _refreshState.postValue(LoadingState.LOADED)
            return
        }


        category.apply {

            result += category.buildPodcastListItem()
            result += adModel.getAdItem(
                adId = adModel.getPodcastDetailsAdId(adPos = (++adCounter)),
                correlation = correlation,
                contentUrl = "https://media.example"
            )
            result += getSectionItem()

            episodes?.forEach { episode ->
                result += buildPodcastEpisodeItem(episode, id, name).apply {
                    playbackPosition =
                        podcastEpisodeStateRepository.getPodcastEpisodePos(id)

                }
                podcastsCounter++

                // no more ads once 3 have been placed, the one above the episodes included
                if (podcastsCounter == maxPodcastCount && adCounter < 3) {
                    maxPodcastCount =
                        6 // all the podcast_ads after the initial small offset
                    podcastsCounter = 0
                    adCounter += 1
                    result += adModel.getAdItem(
                        adId = adModel.getPodcastDetailsAdId(adPos = adCounter),
                        correlation = correlation,
                        contentUrl = "https://media.example"
                    )
                }
            }
        }
        _items.postValue(result)
        _refreshState.postValue(LoadingState.LOADED)
    }

    /**
     * Builds a new list from the last value of items. Only the item whose id equals the media id
     * is replaced, by a copy carrying the position (0 when null) and the media's duration. With no
     * list yet, the result is empty.
     */
    private fun updatePlaybackPosition(
        mediaItem: MediaItem,
        position: Long?
    ): List<MusicItem> {
        return _items.value?.map {
            if (it.id == mediaItem.mediaId) {
                it.copy(
                    playbackPosition = position ?: 0L,
                    duration = mediaItem.metaDurationSec()
                )
            } else {
                it
            }
        } ?: emptyList()
    }

    /**
     * podcastId must be set before refreshContent, because mapPodcasts picks the channel by it.
     */
    fun initDetails(podcastId: String) {
        this.podcastId = podcastId
        playbackProgressManager.playbackPositionSeconds.observeForever(currentPositionObserver)
        refreshContent()

    }

    /**
     * observeForever is not tied to a lifecycle, so without this removal the observer would keep
     * running after the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        playbackProgressManager.playbackPositionSeconds.removeObserver(currentPositionObserver)

    }

    /**
     * A null item is ignored; otherwise its id and current position are passed to the repository.
     */
    fun podcastItemClick(item: MusicItem?) {
        item?.apply {
            podcastEpisodeStateRepository.onEpisodeListened(
                id,
                playbackPosition
            )
        }
    }

    fun refreshContent() {
        // Set synchronously with value, so this must run on the main thread; LOADED is posted
        // later by mapPodcasts.
        _refreshState.value = LoadingState.LOADING
        viewModelScope.launch {
            withContext(appDispatchers.io) {
                val podcastItems = musicDataSource.loadPodcastsItems()
                mapPodcasts(podcastItems)
            }
        }
    }


}
