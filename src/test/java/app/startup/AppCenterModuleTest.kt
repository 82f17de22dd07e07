/*
 * Checks that AppCenterModule starts analytics only once performance consent has been given, as
 * read through OneTrustManager from the OneTrust SDK's saved consent. startWith saves an answer
 * through a separate SDK instance before building the manager and the module. A null answer saves
 * nothing and leaves consent unanswered. Unconfined dispatchers start the module's coroutine work
 * on the calling thread, inside init.
 */
package app.startup

import android.app.Application
import app.consent.OneTrustManager
import ch.valneza.unitysdk.data.AppDispatchers
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppCenterModuleTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val dispatchers = AppDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)

    private fun startWith(performanceConsent: Boolean?): AppCenterModule {
        if (performanceConsent != null) {
            OTPublishersHeadlessSDK(app).apply {
                // Sets consent only for the performance group and saves it, so the manager
                // initialized next reads it.
                updatePurposeConsent(OneTrustManager.ConsentCategory.PERFORMANCE.groupId, performanceConsent)
                saveConsent("test")
            }
        }
        val oneTrustManager = OneTrustManager(app).apply { init(app) }
        return AppCenterModule(oneTrustManager, dispatchers).apply { init(app) }
    }

    @Test
    fun analyticsStartsWithPerformanceConsent() {
        assertTrue(startWith(true).analyticsStarted)
    }

    @Test
    fun analyticsStaysOffUntilConsentIsAnswered() {
        // With no answer saved, analytics stays off.
        assertFalse(startWith(null).analyticsStarted)
    }

    @Test
    fun analyticsStartsOnceConsentIsGivenLater() {
        val module = startWith(false)
        assertFalse(module.analyticsStarted)
        // Consent is given after init, through another SDK instance. The test expects the module
        // to pick up the saved change without a second init.
        OTPublishersHeadlessSDK(app).apply {
            updatePurposeConsent(OneTrustManager.ConsentCategory.PERFORMANCE.groupId, true)
            saveConsent("test")
        }
        assertTrue(module.analyticsStarted)
    }
}
