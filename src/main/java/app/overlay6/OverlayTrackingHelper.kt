package app.overlay6

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.ui.misc.livedata.OneShotMutableLiveData

/**
 * View model of the survey tab bar overlay (PocTabbarOverlayFragment): [eventData] true closes the
 * overlay, [stateData] carries the survey address that ok opens.
 */
class OverlayTrackingHelper(
    appContext: Context,
    private val unityTrackingManager: UnityTrackingManager,
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
) : ViewModel() {
    private val _stateData = OneShotMutableLiveData<String>()
    val stateData: LiveData<String> = _stateData

    private val _eventData = OneShotMutableLiveData<Boolean>()
    val eventData: LiveData<Boolean> = _eventData

    fun onCreate() {
        unityTrackingManager.trackOverlay("surveyoverlay_display")
    }

    fun onCloseClick() {
        unityTrackingManager.trackOverlay("surveyoverlay_close")
        _eventData.value = true
    }

    fun onCancelClick() {
        unityTrackingManager.trackOverlay("surveyoverlay_cancel")
        _eventData.value = true
    }

    fun onOkClick() {
        unityTrackingManager.trackOverlay("surveyoverlay_ok")
        // The overlay closes first, so the survey opens over the screen below it.
        _eventData.value = true
        firebaseConfigValuesProvider.surveyCustomTabBar?.url?.let { _stateData.value = it }
    }
}
