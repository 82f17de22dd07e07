/*
 * Drives the front screen's feedback button and the opening of the feedback page. The button state
 * is a LiveData that starts as null and is posted only when it changes. updateMenuButtonsState
 * either hides the button at once or works out its visibility in a coroutine. openFeedbackClick
 * emits the configured feedback URL through a one-shot LiveData, and onResume asks the manager to
 * update its last date.
 */
package ch.valneZa.i20Min.ui.front.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import taltafen.TaltaFenManager
import taltafen.TaltaFenStatusUseCase
import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneza.unity.domain.misc.extensions.isTablet
import ch.valneza.unity.ui.misc.livedata.OneShotMutableLiveData
import kotlinx.coroutines.launch

class TaltaFenFrontViewModel(
    private val taltaFenGetDataUseCase: TaltaFenStatusUseCase,
    private val taltaFenUpdateUseCase: TaltaFenManager,
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    private val fbConfigObservableValues: FirebaseConfigObservableValues,
    context: Context
) : ViewModel() {

    /**
     * Read once at construction; the context itself is not kept.
     */
    private val isTablet = context.isTablet()

    private val _showFeedbackButton = MutableLiveData<Boolean?>(null)
    val showFeedbackButton = _showFeedbackButton as LiveData<Boolean?>

    /**
     * Skips posting when the current value already matches, so observers are not sent the same
     * state again.
     */
    private fun updateFeedbackButtonState(show: Boolean) {
        if (_showFeedbackButton.value != show) {
            _showFeedbackButton.postValue(show)
        }
    }

    private val _openWebPage = OneShotMutableLiveData<String>()
    val openWebPage = _openWebPage as LiveData<String>

    fun onResume() {
        viewModelScope.launch { taltaFenUpdateUseCase.updateLastDate() }
    }

    fun openFeedbackClick() {
        // Nothing is emitted when no beta-test config or feedback URL is set.
        firebaseConfigValuesProvider.betaTestConfig?.feedbackUrl?.let {
            _openWebPage.postValue(it)
        }
    }

    fun updateMenuButtonsState(forceHide: Boolean) {
        // Forced hiding applies at once, without waiting for the asynchronous checks.
        if (forceHide) {
            updateFeedbackButtonState(false)
        } else {
            viewModelScope.launch {
                // All four checks must hold. An unset valsavel flag counts as off, and tablets
                // never show the button.
                val isBetaTestEnabled = taltaFenGetDataUseCase.isBetaTestEnabled() &&
                        firebaseConfigValuesProvider.ifBetaTestFeedbackShouldBeVisible() &&
                        (fbConfigObservableValues.valsavelEnabled.value == true) &&
                        !isTablet
                updateFeedbackButtonState(isBetaTestEnabled)
            }
        }
    }
}
