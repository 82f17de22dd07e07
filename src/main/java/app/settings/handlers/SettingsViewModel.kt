/*
 * Supplies the settings screen header by delegating to a HeaderViewModel titled with the Settings
 * string. It also exposes whether the last Firebase config status was a success. A StatusObserver
 * registered forever in init writes each status into firebaseConfigChanged. onCleared removes that
 * observer, so the repository's live data stops holding this view model once the screen is gone.
 */
package app.settings.handlers

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cockpit2.CockpitHeaderViewData
import app.header.HeaderSettingsSource
import app.header.HeaderViewModel
import ch.valneZa.i20Min.base.R
import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues

class SettingsViewModel(
    application: Application,
    val firebaseConfigObservableValues: FirebaseConfigObservableValues,
) : ViewModel(), HeaderSettingsSource {
    private val headerViewModel = HeaderViewModel(firebaseConfigObservableValues, application.getString(R.string.Settings))
    /**
     * Starts false, and is public and mutable because StatusObserver posts into it; observers
     * should read onFirebaseConfigurationChanged.
     */
    val firebaseConfigChanged = MutableLiveData(false)
    private val firebaseObserver = StatusObserver(this)

    /**
     * headerSettings and headerViewData both return the same live data object from
     * headerViewModel.
     */
    override val headerSettings: LiveData<CockpitHeaderViewData>
        get() = headerViewModel.headerViewData

    override val headerViewData: MutableLiveData<CockpitHeaderViewData>
        get() = headerViewModel.headerViewData

    override val defaultTitle: String?
        get() = headerViewModel.defaultTitle

    override fun setHeadersByUrl(url: String?) = headerViewModel.setHeadersByUrl(url)

    val onFirebaseConfigurationChanged: LiveData<Boolean> = firebaseConfigChanged

    init {
        firebaseConfigObservableValues.fbConfigRepository.getState().observeForever(firebaseObserver)
    }

    override fun onCleared() {
        firebaseConfigObservableValues.fbConfigRepository.getState().removeObserver(firebaseObserver)
        super.onCleared()
    }
}
