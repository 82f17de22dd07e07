/*
 * Checks that OneIdManager.sendUserInfo passes the soft id and login state through
 * UnityTrackingManager as user properties, and that nothing arrives while no tenant tracker is
 * attached. A PreferenceUtils over a private "oneid" preferences file supplies oneIdSoftId.
 * testSession reads loggedIn through a lambda, so flipping the field changes the session between
 * calls. The first call deliberately runs before setTenantTrackingManager.
 */
package app.unity.settings

import android.content.Context
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneZa.i20Min.testDataConfig
import ch.valneza.unity.domain.usecases.analytics.UnityTenantTrackingManager
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import component.testSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The OneID user properties: sent to the tenant tracker, nothing without one. */
@RunWith(RobolectricTestRunner::class)
class OneIdManagerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val properties = mutableMapOf<String, String?>()
    private var loggedIn = false

    private val preferences = PreferenceUtils(
        app.getSharedPreferences("oneid", Context.MODE_PRIVATE), app,
        UnityPreferenceUtils(
            app,
            testDataConfig()
        )
    )

    /**
     * The lambda reads loggedIn at each query, not at construction, so the later assignment takes
     * effect.
     */
    private val session = testSession { loggedIn }

    /**
     * Only setUserProperty records anything; the other callbacks ignore their input.
     */
    private val tenant = object : UnityTenantTrackingManager {
        override fun trackScreen(screenName: String, params: Map<String, String?>) {}
        override fun trackEvent(eventName: String, params: Map<String, String?>) {}
        override fun setUserProperty(name: String, value: String?) {
            properties[name] = value
        }
        override fun startContentTracking(contentId: String, contentType: String) {}
        override fun stopContentTracking(contentId: String) {}
    }

    @Test
    fun userInfoGoesToTheTenantTracker() {
        val tracking = UnityTrackingManager()
        val manager = OneIdManager(preferences, session, tracking)

        manager.sendUserInfo()
        // No tenant tracker is attached yet, so the property map stays empty.
        assertEquals(emptyMap<String, String?>(), properties)

        tracking.setTenantTrackingManager(tenant)
        preferences.oneIdSoftId = "soft-1"
        loggedIn = true
        manager.sendUserInfo()
        assertEquals("soft-1", properties[OneIdManager.PROPERTY_SOFT_ID])
        // The login flag arrives as the string "true", not as a boolean.
        assertEquals("true", properties[OneIdManager.PROPERTY_LOGGED_IN])
    }
}
