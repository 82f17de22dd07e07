/*
 * Backs a beta-test settings screen: three toggle handlers, a feedback-link action and a
 * forced-selection hook each launch work in viewModelScope or post events, with this view model
 * passed to the coroutine functions. The init block loads the stored settings and posts the two
 * remote-config-driven availability flags. Header data and title are delegated to a wrapped
 * HeaderViewModel. One-shot events reach the view through read-only LiveData properties.
 */
package app.betatest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cockpit2.CockpitHeaderViewData
import app.header.HeaderSettingsSource
import app.header.HeaderViewModel
import taltafen.TaltaFenManager
import taltafen.TaltaFenStatusUseCase
import ch.valneZa.i20Min.base.R
import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.ui.misc.livedata.OneShotMutableLiveData
import kotlinx.coroutines.launch
import voicetest.VoiceTestGroupManager

class TaltaFenViewModel(
    stringProvider: StringProvider,
    internal val betaTestGetUseCase: TaltaFenStatusUseCase,
    internal val taltaFenUpdateUseCase: TaltaFenManager,
    firebaseConfigObservableValues: FirebaseConfigObservableValues,
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    val tracking: UnityTrackingManager,
    val testGroupUseCase: VoiceTestGroupManager
) : ViewModel(), HeaderSettingsSource {

    /**
     * Header state is built once, with a fixed title string and drawable. headerViewData and
     * headerSettings both return its same LiveData.
     */
    private val headerState =
        HeaderViewModel(
            firebaseConfigObservableValues,
            stringProvider.getString(R.string.ConsentToAttendTaltaFenTitle),
            ch.valneZa.i20Min.R.drawable.ic_beta_hero
        )
    override val headerViewData: MutableLiveData<CockpitHeaderViewData>
        get() = headerState.headerViewData
    override val defaultTitle: String?
        get() = headerState.defaultTitle

    /**
     * These plain MutableLiveData flags stay empty until something posts a value to them.
     */
    val taltaFenEnabled = MutableLiveData<Boolean>()
    val participationEnabled = MutableLiveData<Boolean>()
    val voiceTestingEnabled = MutableLiveData<Boolean>()

    val isMiveTraSectionAvaliable = MutableLiveData<Boolean>()
    val isMiveTraVoiceAvaliable = MutableLiveData<Boolean>()


    override val headerSettings: LiveData<CockpitHeaderViewData>
        get() = headerState.headerViewData

    /**
     * The mutable event is kept private and exposed only through the read-only openWebPage.
     */
    private val openWebPageEvent = OneShotMutableLiveData<String>()
    val openWebPage: LiveData<String> = openWebPageEvent

    val errorMessageEvent = OneShotMutableLiveData<String>()
    val onErrorMessage: LiveData<String> = errorMessageEvent

    /**
     * Both availability flags get the same value from one config check. postValue delivers it to
     * observers asynchronously rather than during construction.
     */
    init {
        setUIStateFromDB()
        isMiveTraSectionAvaliable.postValue(isVoiceOverBetaInviteEnabled())
        isMiveTraVoiceAvaliable.postValue(isVoiceOverBetaInviteEnabled())
    }

    /**
     * Runs in viewModelScope, so the load is cancelled when the view model is cleared. Calling it
     * again starts a new load without cancelling a previous one.
     */
    fun setUIStateFromDB() {
        viewModelScope.launch {
            loadSettingsCoroutine(this@TaltaFenViewModel)
        }
    }

    /**
     * Gives false when the config object or its field is null, because a null result does not
     * equal true.
     */
    fun isVoiceOverBetaInviteEnabled(): Boolean {
        return firebaseConfigValuesProvider.miveTraConfig?.voiceOverBetaInviteEnabled?.toBoolean() == true
    }

    override fun setHeadersByUrl(url: String?) {
        headerState.setHeadersByUrl(url)
    }

    /**
     * Each toggle handler only forwards the checked state to its coroutine function. Rapid taps
     * can start coroutines that run at the same time.
     */
    fun onMiveTraVoiceToggleClicked(
        checked: Boolean
    ) {
        viewModelScope.launch {
            enableVoiceTestCoroutine(this@TaltaFenViewModel, checked)
        }
    }

    fun onTaltaFenToggleClicked(
        checked: Boolean
    ) {
        viewModelScope.launch {
            setBetaTestCoroutine(this@TaltaFenViewModel, checked)
        }
    }

    fun onParticipationToggleClicked(
        checked: Boolean
    ) {
        viewModelScope.launch {
            setContactableCoroutine(this@TaltaFenViewModel, checked)
        }
    }

    /**
     * When the config or its feedback URL is null, nothing is posted and no click is tracked.
     */
    fun onFeedbackClicked() {
        firebaseConfigValuesProvider.betaTestConfig?.feedbackUrl?.let {
            openWebPageEvent.postValue(it)
            tracking.trackFeedbackButtonClick(false)
        }
    }

    /**
     * Only an explicit true starts the coroutine; false and null do nothing.
     */
    fun setForceSelection(forceSelection: Boolean?) {
        if (forceSelection == true) {
            viewModelScope.launch {
                enableBetaTestCoroutine(this@TaltaFenViewModel)
            }
        }
    }
}
