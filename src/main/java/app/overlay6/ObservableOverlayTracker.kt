package app.overlay6

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.ui.misc.livedata.OneShotMutableLiveData

/**
 * View model of the beta-test invitation overlay (TaltaFenOverlayFragment). Close and cancel end the
 * overlay; ok ends it with a banner for a logged-in reader, and sends a logged-out reader to the
 * beta-test form of the remote config.
 */
class ObservableOverlayTracker(
    appContext: Context,
    private val unityTrackingManager: UnityTrackingManager,
    private val config: FirebaseConfigObservableValues,
) : ViewModel() {
    private val context = appContext.applicationContext
    private var loggedIn = false

    private val _registrationUrl = OneShotMutableLiveData<String>()
    val registrationUrl: LiveData<String> = _registrationUrl

    private val _bannerEvent = OneShotMutableLiveData<String>()
    val bannerEvent: LiveData<String> = _bannerEvent

    private val _dismissed = MutableLiveData(false)
    val dismissed: LiveData<Boolean> = _dismissed

    fun onLoginStateChanged(isLoggedIn: Boolean) {
        loggedIn = isLoggedIn
    }

    fun onCreate() {
        unityTrackingManager.trackOverlay("betatestoverlay_display")
    }

    fun onCloseClick() {
        unityTrackingManager.trackOverlay("betatestoverlay_close")
        _dismissed.value = true
    }

    fun onCancelClick() {
        unityTrackingManager.trackOverlay("betatestoverlay_cancel")
        _dismissed.value = true
    }

    fun onOkClick() {
        unityTrackingManager.trackOverlay("betatestoverlay_ok")
        if (loggedIn) {
            _bannerEvent.value = context.getString(R.string.TaltaFenOverlayAcceptedBanner)
            _dismissed.value = true
        } else {
            // Without a configured form the overlay stays open.
            config.fbConfig.betaTestConfig?.feedbackUrl?.let { _registrationUrl.value = it }
        }
    }
}
