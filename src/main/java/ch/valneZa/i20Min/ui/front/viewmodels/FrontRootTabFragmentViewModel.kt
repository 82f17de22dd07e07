/*
 * Works out whether the My View layout should be shown and publishes the answer through isMyView.
 * A FrontState holds the login, selection and enabled flags. Every write to one of those flags
 * calls updateUiState, which takes a snapshot and posts the result about 10 ms later on the io
 * dispatcher. A newer write cancels a pending post, so a burst of writes ends in a single post.
 * The controller calls (onLoginStateChanged, onResume, onVisible) are what feed new values into
 * the state.
 */
package ch.valneZa.i20Min.ui.front.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.tracking.MiveTraTracker
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneza.tmn.data.models.remoteConfig.isMyViewEnabled
import ch.valneza.unity.domain.misc.extensions.isTablet
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unitysdk.data.AppDispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class FrontRootTabFragmentViewModel(
    private val preferenceUtils: PreferenceUtils, private val config: FirebaseConfigValuesProvider,
    private val appDispatchers: AppDispatchers, unityTracking: UnityTrackingManager,  context: Context
) : ViewModel() {

    private val isTablet = context.isTablet()

    /**
     * Null when the tenant tracker is not a MiveTraTracker, and then the My View property is
     * never sent.
     */
    private val tracking: MiveTraTracker? = (unityTracking.getTenantTrackingManager() as? MiveTraTracker)

    //region isMyView livedata
    private val _isMyView = MutableLiveData<Boolean>(null)
    fun isMyView(): LiveData<Boolean> = _isMyView
    //endregion

    //region My view end

    private fun checkUiState() {
        // Each of these three assignments calls updateUiState, even when the value is unchanged.
        // Each call cancels the previous pending post, so only the last one survives the 10 ms
        // delay.
        with(state) {
            isMyViewSelected = preferenceUtils.inMyViewActive
            isMyViewEnabled = config.myViewConfig.isMyViewEnabled(isTablet)

            initial = false
        }
    }

    private fun setMyViewProperty() {
        tracking?.setMyViewProperty()
    }

    //endregion

    //region ui handling
    private val state = FrontState(
        { updateUiState() },
        preferenceUtils.inMyViewActive,
        config.myViewConfig.isMyViewEnabled(isTablet)
    )

    private var job: Job = SupervisorJob()
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        //nothing
    }

    // posts the my view visibility after a 10 ms delay
    private fun updateUiState() {
        job.cancel()
        // The snapshot fixes the values as they are at this call, so writes made during the delay
        // do not leak into this coroutine.
        val stateSnapshot = state.getDataSnapshot()
        // A cancelled job cannot start new children, so each update needs a fresh job to launch
        // under.
        job = SupervisorJob()
        CoroutineScope(job + appDispatchers.io).launch(coroutineExceptionHandler) {
            delay(10L)
            // isLoggedIn starts as null, so visibility stays false until onLoginStateChanged(true)
            // arrives. For example, enabled true, selected true and login null gives false.
            val isMyViewVisible =
                stateSnapshot.isMyViewEnabled && stateSnapshot.isMyViewSelected && stateSnapshot.isLoggedIn == true
            // _isMyView starts as null, so the first result is always posted, even when it is
            // false. After that, only changes are posted.
            if (isActive && isMyViewVisible != _isMyView.value) {
                _isMyView.postValue(isMyViewVisible)
            }
        }

    }
    //endregion

    //region controller calls
    fun onLoginStateChanged(isLoggedIn: Boolean) {
        state.isLoggedIn = isLoggedIn
    }

    fun onResume() {
        checkUiState()
        setMyViewProperty()
    }

    fun onVisible() {
        checkUiState()
    }

    //endregion


}
