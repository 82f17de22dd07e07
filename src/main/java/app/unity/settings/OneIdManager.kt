package app.unity.settings

import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo

/**
 * The user's OneID details for the trackers: the soft id the OneID login stored and whether the
 * user is logged in, handed to the tenant tracker as user properties (again on each consent change).
 */
class OneIdManager(
    private val preferenceUtils: PreferenceUtils,
    private val userSessionInfo: UnityUserSessionInfo,
    private val trackingManager: UnityTrackingManager
) {
    /** Nothing is sent while no tenant tracker is set. */
    fun sendUserInfo() {
        val tracker = trackingManager.getTenantTrackingManager() ?: return
        tracker.setUserProperty(PROPERTY_SOFT_ID, preferenceUtils.oneIdSoftId)
        tracker.setUserProperty(PROPERTY_LOGGED_IN, userSessionInfo.isLoggedIn().toString())
    }

    companion object {
        const val PROPERTY_SOFT_ID = "oneid_soft_id"
        const val PROPERTY_LOGGED_IN = "logged_in"
    }
}
