/*
 * Drives the rate-the-app dialog: on creation it records when the dialog was enabled and loads its
 * texts from remote config, dismissing at once if none exist. Each button hides the dialog and
 * sends an analytics event; email and rate also mark the app as rated and raise a flag for the
 * screen to open mail or rating. The public flows drop the initial null, so collectors see nothing
 * until a value is set.
 */
package app.rate

import androidx.lifecycle.ViewModel

import app.ratestorage.RateAppStorage

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.analytics.model.RatingPositiveTracking
import ch.valneza.unitysdk.data.model.AppRatingUIData
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull

import org.threeten.bp.Instant

class RateAppViewModel(
    private val rateAppPreferences: RateAppStorage,
    private val configProvider: UnityFBConfigValuesProvider,
    private val unityTrackingManager: UnityTrackingManager
) : ViewModel() {

    private val _dialogVisibilityState = MutableStateFlow<Boolean?>(null)
    /**
     * A StateFlow skips equal values, so setting false twice emits once, and a late collector
     * still gets the latest value.
     */
    val dialogVisibilityState: Flow<Boolean> = _dialogVisibilityState.asStateFlow().filterNotNull()

    private val _openEmail = MutableStateFlow<Boolean?>(null)
    val openEmail: Flow<Boolean> = _openEmail.asStateFlow().filterNotNull()

    private val _openRate = MutableStateFlow<Boolean?>(null)
    val openRate: Flow<Boolean> = _openRate.asStateFlow().filterNotNull()

    private val _stringsState: MutableStateFlow<AppRatingUIData?> = MutableStateFlow(null)
    val stringsState: Flow<AppRatingUIData> = _stringsState.asStateFlow().filterNotNull()

    init {
        rateAppPreferences.setEnabledAt(Instant.now())
        val strings = configProvider.appRationOptions?.strings
        if (strings == null) {
            dismissDialog()
        } else {
            _stringsState.value = strings
        }
    }

    fun dismissDialog() {
        _dialogVisibilityState.value = false
    }

    fun onEmailClick() {
        rateAppPreferences.setRated(true)
        dismissDialog()
        _openEmail.value = true
        unityTrackingManager.trackRateNegative()
    }

    fun onRateClick() {
        rateAppPreferences.setRated(true)
        dismissDialog()
        _openRate.value = true
        configProvider.appRationOptions?.let {
            // A missing abLabel is tracked as an empty string; with no rating options at all, no
            // positive event is sent.
            val tracking = RatingPositiveTracking(it.abLabel ?: "")
            unityTrackingManager.trackRatePositive(tracking)
        }
    }

    fun onCancelClick() {
        dismissDialog()
        unityTrackingManager.trackRatePostponed()
    }


}
