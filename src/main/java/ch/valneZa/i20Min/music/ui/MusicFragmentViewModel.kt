/*
 * Builds the screen's tab list: a Radio tab always, then a Podcasts tab only when remote config
 * holds podcast channels, posted through LiveData.
 */
package ch.valneZa.i20Min.music.ui

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.music.di.initializer.OblenoInitializer
import ch.valneZa.i20Min.music.domain.model.MusicCategoryModel
import ch.valneZa.i20Min.music.misc.enums.MusicCategory
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate
import kotlinx.coroutines.launch

class MusicFragmentViewModel(
    private val fbConfig: FirebaseConfigValuesProvider,
    private val application: Application,
    connectivityListenerDelegate: ConnectivityListenerDelegate
) : ViewModel(),
    ConnectivityListenerDelegate by connectivityListenerDelegate {

    val musicTabs: LiveData<List<MusicCategoryModel>>
        get() = _musicTabs
    private val _musicTabs = MutableLiveData<List<MusicCategoryModel>>()

    /**
     * The tabs stay empty until init runs; each call re-runs OblenoInitializer.init and posts a
     * fresh list.
     */
    fun init() {
        OblenoInitializer.init(application)
        viewModelScope.launch {
            val list = mutableListOf<MusicCategoryModel>()
            list += MusicCategoryModel(
                application.getString(ch.valneZa.i20Min.base.R.string.Radio),
                MusicCategory.RADIO
            )
            // A null model, null channels or an empty list all leave a one-item Radio list.
            fbConfig.podcastChannelListModel?.podcastChannels?.let {
                if (it.isNotEmpty())
                    list += MusicCategoryModel(
                        application.getString(ch.valneZa.i20Min.base.R.string.Podcasts),
                        MusicCategory.PODCASTS
                    )
            }

            // postValue lets observers receive the list on the main thread.
            _musicTabs.postValue(list)
        }
    }
}
