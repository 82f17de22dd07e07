package factory.tracking

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unity.ui.misc.livedata.OneShotMutableLiveData

/**
 * The interface selector's view model (the Flutter "/InterfaceSelector" route, where the user
 * picks the MyView front or the classic one). A choice is stored in the preferences and closes the
 * selector ([interfaceEvents]); the selector's search button opens the search ([searchEvents]).
 * It is scoped to the activity, so its events reach the open selector once.
 */
class InterfaceSelectorViewModel(
    private val preferenceUtils: PreferenceUtils,
    private val userSessionInfo: UnityUserSessionInfo,
    private val trackingManager: UnityTrackingManager,
) : ViewModel() {
    private val interfaces = OneShotMutableLiveData<Boolean>()
    private val searches = OneShotMutableLiveData<Unit>()
    private var tracked = false

    /** The chosen interface: true for MyView. */
    val interfaceEvents: LiveData<Boolean> get() = interfaces
    val searchEvents: LiveData<Unit> get() = searches

    /** The selector is on screen: its screen view is tracked once for this activity. */
    fun displayedOnce() {
        if (tracked) return
        tracked = true
        trackingManager.trackOther(SCREEN_NAME)
    }

    fun selectInterface(myView: Boolean) {
        preferenceUtils.inMyViewActive = myView
        preferenceUtils.inMyViewActiveSelected = true
        interfaces.value = myView
    }

    fun isMyViewActive(): Boolean = preferenceUtils.inMyViewActive

    fun isLoggedIn(): Boolean = userSessionInfo.isLoggedIn()

    fun openSearch() {
        searches.value = Unit
    }

    companion object {
        const val SCREEN_NAME = "InterfaceSelector"
    }
}
