/*
 * Loads the podcast channels on the IO dispatcher, turns them into list items with ad slots placed
 * between them, and publishes the list and a loading state through LiveData for the UI to observe.
 * refreshContent sets LOADING on the caller's thread. mapPodcasts then posts the list before it
 * posts LOADED, so observers get the new items no later than the state change.
 */
package ch.valneZa.i20Min.music.ui.podcasts

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ch.valneZa.i20Min.music.domain.common.MusicAdModel
import ch.valneZa.i20Min.music.domain.media.library.BrowseTreeManager
import ch.valneZa.i20Min.music.domain.model.MusicItem
import ch.valneZa.i20Min.music.misc.extensions.buildPodcastListItem
import ch.valneZa.i20Min.music.misc.state.LoadingState
import ch.valneza.tmn.data.models.remoteConfig.PodcastChannel
import ch.valneza.unity.domain.misc.extensions.isTablet
import ch.valneza.unity.ui.misc.extensions.model.generateCorrelation
import ch.valneza.unitysdk.data.AppDispatchers

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PodcastsListViewModel(
    private val adModel: MusicAdModel,
    private val application: Application,
    private val browseTreeManager: BrowseTreeManager,
    private val appDispatchers: AppDispatchers
) : ViewModel() {

    private val _podcasts = MutableLiveData<List<MusicItem>>()
    val podcasts: LiveData<List<MusicItem>> get() = _podcasts

    private val _refreshState = MutableLiveData<LoadingState>().apply { value = LoadingState.LOADED }
    val refreshState: LiveData<LoadingState> get() = _refreshState

    fun refreshContent() {
        // value is set directly, so this must be called on the main thread; the later updates use
        // postValue because they run on IO.
        _refreshState.value = LoadingState.LOADING
        viewModelScope.launch {
            withContext(appDispatchers.io) {
                mapPodcasts(browseTreeManager.refreshPodcastsItems())
            }
        }
    }

    private fun mapPodcasts(items: List<PodcastChannel>){
        val result = arrayListOf<MusicItem>()
        val correlation = generateCorrelation()
        val isTablet = application.isTablet()
        var myModNrForAd = if(isTablet) 9 else 8

        // The top ad always comes first, even when the channel list is empty, and every ad in one
        // load shares the same correlation.
        result.add(adModel.getAdItem(adModel.getPodcastsTopAdId(), correlation, PODCASTS_ADV_URL))

        // An ad follows the first 8 podcasts (9 on tablets), then every 6 more.
        var counter = 0
        var podcastsAdCounter = 0
        for(i in items){
            counter ++
            result.add(i.buildPodcastListItem())
            // Example on a phone with 20 channels: ads land after channels 8, 14 and 20, numbered
            // 1, 2 and 3 for getPodcastsAdId.
            if(counter == myModNrForAd){
                podcastsAdCounter++
                myModNrForAd = 6
                counter = 0
                result.add(adModel.getAdItem( adModel.getPodcastsAdId(podcastsAdCounter),correlation, PODCASTS_ADV_URL))
            }
        }
        _podcasts.postValue(result)
        _refreshState.postValue(LoadingState.LOADED)
    }

    companion object {
        private const val PODCASTS_ADV_URL = "https://audio.podcasts.example"
    }
}
