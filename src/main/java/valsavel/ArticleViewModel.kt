package valsavel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The activity-wide state of the valsavel (facelift) design, shared by the main activity and the
 * tab screens: it is on while remote config turns it on for the news tab (teaser_settings) or the
 * hidden setting forces it (the setting restarts the app, so it is read once). On phones the
 * bottom bar takes its compact valsavel look; on tablets it keeps the classic one.
 */
class ArticleViewModel(
    observableValues: FirebaseConfigObservableValues,
    preferences: UnityPreferenceUtils
) : ViewModel() {

    private val forcedBySetting = preferences.isEnableValsavel
    private val tablet = MutableStateFlow(false)

    /** True while the valsavel design is on. */
    val isValsavelEnabled: StateFlow<Boolean> = observableValues.valsavelEnabled
        .map { it || forcedBySetting }
        .stateIn(viewModelScope, SharingStarted.Eagerly, observableValues.valsavelEnabled.value || forcedBySetting)

    /** The same state, as the video and front screens read it. */
    val valsavelEnabled: StateFlow<Boolean> get() = isValsavelEnabled

    val valsavelState = ValsavelState(isValsavelEnabled)

    /** The bottom bar's compact valsavel look: valsavel on, on a phone. */
    val miniValsavelEnabled: StateFlow<Boolean> = combine(isValsavelEnabled, tablet) { on, isTablet -> on && !isTablet }
        .stateIn(viewModelScope, SharingStarted.Eagerly, isValsavelEnabled.value)

    /** What the activity draws its colours and menu from; changes whenever either part changes. */
    val uiState: StateFlow<UiState> = combine(isValsavelEnabled, tablet) { on, isTablet -> UiState(on, isTablet) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, UiState(isValsavelEnabled.value, false))

    /** The activity tells whether the screen is a tablet's, at start and on configuration changes. */
    fun isTablet(isTablet: Boolean) {
        tablet.value = isTablet
    }

    class ValsavelState(val isValsavel: StateFlow<Boolean>)

    data class UiState(val isValsavel: Boolean, val isTablet: Boolean)
}
