/*
 * Tests how FirebaseConfigManager handles time spent in the background. It covers noting when the
 * process leaves the foreground, deciding once after a long absence to reset navigation and
 * refetch the remote config, and clearing the stored time. setUp initialises FirebaseApp, builds
 * PreferenceUtils over private shared preferences and clears the static UpdateNextTime flag. The
 * tests set the absence by writing appInBackgroundTime directly, and the limit lies between the 29
 * and 31 minute cases.
 */
package ch.valneza.unity.domain.usecases.firebase

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneZa.i20Min.testDataConfig
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.RootURLs
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigRepository
import ch.valneza.unitysdk.data.remote.firebase.UpdateNextTime
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The main activity starts its navigation afresh after a long time in the background, once. */
@RunWith(RobolectricTestRunner::class)
class FirebaseConfigManagerTest {

    private val context = RuntimeEnvironment.getApplication()
    private lateinit var preferences: PreferenceUtils
    private lateinit var manager: FirebaseConfigManager

    private val dataConfig = testDataConfig(6, "http://127.0.0.1/", ApiEndpoints(default = "http://127.0.0.1/builtin/"), RootURLs(siteCategory = "http://127.0.0.1/builtin/{tenantID}/categories"))

    @Before
    fun setUp() {
        // FirebaseRemoteConfig.getInstance below needs a default FirebaseApp.
        FirebaseApp.initializeApp(context)
        preferences = PreferenceUtils(
            context.getSharedPreferences("test_prefs", Context.MODE_PRIVATE), context,
            UnityPreferenceUtils(context, dataConfig)
        )
        // Static state shared by every test; clearing it keeps a flag set by one test from leaking
        // into the next.
        UpdateNextTime.updateNextTime = false
        manager = FirebaseConfigManager(
            UnityFBConfigRepository(FirebaseRemoteConfig.getInstance()), preferences, ApplicationStateManager()
        )
    }

    private fun minutesAgo(minutes: Long) = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(minutes)

    @Test
    fun leavingTheForegroundIsNoted() {
        ShadowLooper.idleMainLooper()
        // Casting to LifecycleRegistry lets the test send process lifecycle events by hand.
        val lifecycle = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
        // ON_STOP is expected to store the moment the app left the foreground.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP)

        // The stored time must fall within the last minute.
        assertTrue(preferences.appInBackgroundTime > minutesAgo(1))
        // Back at once: nothing to reset.
        assertFalse(manager.shouldResetNavigation())
    }

    @Test
    fun aLongAbsenceResetsNavigationOnceAndRefetchesTheConfig() {
        // 31 minutes is past the limit.
        preferences.appInBackgroundTime = minutesAgo(31)

        // The first check reports a reset and also sets UpdateNextTime, so the config is fetched
        // again.
        assertTrue(manager.shouldResetNavigation())
        assertTrue(UpdateNextTime.updateNextTime)
        // With the same stored time, the second call returns false, so the reset happens only
        // once.
        assertFalse(manager.shouldResetNavigation())
    }

    @Test
    fun aShortAbsenceOrAFreshStartKeepsNavigation() {
        // 29 minutes stays under the limit: no reset and no refetch flag.
        preferences.appInBackgroundTime = minutesAgo(29)
        assertFalse(manager.shouldResetNavigation())
        assertFalse(UpdateNextTime.updateNextTime)

        preferences.appInBackgroundTime = minutesAgo(60)
        // Clears even a time 60 minutes old, well past the limit, to 0, after which no reset is
        // reported.
        manager.resetAppBackgroundTime()
        assertEquals(0L, preferences.appInBackgroundTime)
        assertFalse(manager.shouldResetNavigation())
    }
}
