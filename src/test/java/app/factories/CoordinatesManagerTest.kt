/*
 * Tests that CoordinatesManager exposes the last location fix as "lat,long" in
 * maptimizeUserCredentials only with functional consent, a recent fix and the process in the
 * foreground. Fixes are pushed through one UnityLocationWrapper shared by every manager in a test.
 * Consent is written through the OneTrust headless SDK before the manager is built by
 * CoordinatesManagerFactory. Configuration comes from a chain of Firebase and preference objects.
 */
package app.factories

import android.app.Application
import android.location.Location
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import app.consent.OneTrustManager
import android.content.Context
import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneZa.i20Min.testDataConfig
import ch.valneZa.i20Min.utils.EncryptionUtils
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigRepository
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import dagger.Lazy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CoordinatesManagerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Shared by every manager a test builds, so one setLocation reaches all of them.
     */
    private val wrapper = UnityLocationWrapper()

    private fun manager(functionalConsent: Boolean?): CoordinatesManager {
        // With null no consent is written, and whatever is already saved stays in effect.
        if (functionalConsent != null) {
            OTPublishersHeadlessSDK(app).apply {
                updatePurposeConsent(OneTrustManager.ConsentCategory.FUNCTIONAL.groupId, functionalConsent)
                saveConsent("test")
            }
        }
        val oneTrust = OneTrustManager(app).apply { init(app) }
        // Both Lazy arguments yield null when asked.
        val none = Lazy<Any> { null }
        return CoordinatesManagerFactory.newInstance(app, none, none, AppDispatchers(), wrapper, ApplicationStateManager(),
            oneTrust, configValues(), EncryptionUtils())
    }

    private fun configValues(): FirebaseConfigObservableValues {
        // FirebaseApp must be initialized before FirebaseRemoteConfig.getInstance can be called.
        FirebaseApp.initializeApp(app)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val dataConfig = testDataConfig()
        val unityPreferences = UnityPreferenceUtils(app, dataConfig)
        val preferences = PreferenceUtils(app.getSharedPreferences("coordinates", Context.MODE_PRIVATE), app, unityPreferences)
        val converter = ObjectToStringConverter(Gson())
        val repository = UnityFBConfigRepository(remoteConfig)
        val config = FirebaseConfigValuesProvider(converter, preferences, remoteConfig, AppDispatchers(), dataConfig, repository)
        return FirebaseConfigObservableValues(config, converter, AppDispatchers(), preferences, unityPreferences,
            UnityTrackingManager(), repository, ApplicationStateManager())
    }

    /**
     * Timestamped with the current time so the fix counts as recent; accuracy is 10 m.
     */
    private fun fix(lat: Double, long: Double) = Location("gps").apply {
        latitude = lat
        longitude = long
        accuracy = 10f
        time = System.currentTimeMillis()
    }

    @Test
    fun keepsTheLastValidFixWithFunctionalConsent() {
        val manager = manager(true)
        wrapper.setLocation(fix(47.5, 8.5))
        // 47.5 and 8.5 are joined with a comma and no space.
        assertEquals("47.5,8.5", manager.maptimizeUserCredentials)
    }

    @Test
    fun keepsNothingWithoutConsentOrForAStaleFix() {
        // Consent refused: the fix reaches this manager through the shared wrapper, but the value
        // stays null.
        val refused = manager(false)
        wrapper.setLocation(fix(47.5, 8.5))
        assertNull(refused.maptimizeUserCredentials)

        val given = manager(true)
        // A time of 0 is the epoch, so this fix is old and is dropped even though consent was
        // given.
        wrapper.setLocation(fix(47.5, 8.5).apply { time = 0 })
        assertNull(given.maptimizeUserCredentials)
    }

    @Test
    fun aWithdrawnConsentStopsSendingTheKeptFix() {
        val manager = manager(true)
        wrapper.setLocation(fix(47.5, 8.5))
        // Consent is withdrawn only after the fix was kept; the assertion expects the getter to
        // honour the current consent, not the consent at store time.
        OTPublishersHeadlessSDK(app).apply {
            updatePurposeConsent(OneTrustManager.ConsentCategory.FUNCTIONAL.groupId, false)
            saveConsent("test")
        }
        assertNull(manager.maptimizeUserCredentials)
    }

    @Test
    fun goingToTheBackgroundDeletesTheCoordinatesAndStopsListening() {
        val manager = manager(true)
        // Runs tasks pending on the main looper before the process lifecycle is driven by hand.
        ShadowLooper.idleMainLooper()
        // Under Robolectric the process lifecycle is a LifecycleRegistry, so the test can move it
        // between states itself.
        val lifecycle = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
        wrapper.setLocation(fix(47.5, 8.5))
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        assertNull(manager.maptimizeUserCredentials)
        // After ON_STOP a new fix must not be kept either, because the manager no longer listens.
        wrapper.setLocation(fix(46.0, 7.0))
        assertNull(manager.maptimizeUserCredentials)
    }
}
