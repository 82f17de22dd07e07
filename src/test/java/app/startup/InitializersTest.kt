/*
 * Checks the startup Initializers with a logging step and the Facebook consent step. startWith
 * saves performance and targeting consent (or nothing when null), builds OneTrustManager over that
 * consent and runs both initializers on one app. Results are read from static state, namely
 * Timber's planted trees and the Facebook SDK's initialized flag, and from a tracker that records
 * the last setEnabled value. That is why freshSdks resets the static state before each test.
 */
package app.startup

import android.app.Application
import app.consent.OneTrustManager
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unitysdk.data.AppDispatchers
import com.facebook.FacebookSdk
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import startup.Initializers
import timber.log.Timber
import tracking.ContentTracker

@RunWith(RobolectricTestRunner::class)
class InitializersTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val dispatchers = AppDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)

    private class RecordingContentTracker : ContentTracker {
        // null means setEnabled was never called. Otherwise it holds the last value passed.
        var enabled: Boolean? = null

        override fun setEnabled(enabled: Boolean) {
            this.enabled = enabled
        }
        override fun trackPageView(contentId: String?) {}
        override fun trackContact() {}
        override fun trackViewContent(contentId: String?, category: String?, title: String?, contentType: metatracking.MetaContentType) {}
    }

    @Before
    fun freshSdks() {
        // The Facebook SDK flag and Timber's trees are static and outlive a test, so both are
        // reset here.
        FacebookSdk.sdkInitialized.set(false)
        Timber.uprootAll()
    }

    private fun startWith(consent: Boolean?): RecordingContentTracker {
        if (consent != null) {
            // Both groups get the same answer, so a test covers either full consent or full
            // refusal.
            OTPublishersHeadlessSDK(app).apply {
                updatePurposeConsent(OneTrustManager.ConsentCategory.PERFORMANCE.groupId, consent)
                updatePurposeConsent(OneTrustManager.ConsentCategory.TARGETING.groupId, consent)
                saveConsent("test")
            }
        }
        val oneTrustManager = OneTrustManager(app).apply { init(app) }
        val contentTracker = RecordingContentTracker()
        // linkedSetOf keeps the insertion order, so the logging step comes before the consent
        // step.
        Initializers(
            linkedSetOf(
                LoggingInitializer(),
                FacebookConsentModule(dispatchers, ApplicationStateManager(), oneTrustManager, contentTracker)
            )
        ).init(app)
        return contentTracker
    }

    @Test
    fun withConsentTheFacebookSdkStartsAndContentIsTracked() {
        val contentTracker = startWith(true)
        // The logging step plants exactly one tree.
        assertEquals(1, Timber.treeCount)
        assertTrue(FacebookSdk.isInitialized())
        assertEquals(true, contentTracker.enabled)
    }

    @Test
    fun beforeAnyAnswerOnlyTheStepsWithoutConsentRun() {
        val contentTracker = startWith(null)
        assertEquals(1, Timber.treeCount)
        // With no answer saved, only the logging step takes effect: the SDK stays uninitialized
        // and the tracker is never told anything.
        assertFalse(FacebookSdk.isInitialized())
        assertNull(contentTracker.enabled)
    }

    @Test
    fun aRefusalStartsTheSdkWithTrackingOff() {
        val contentTracker = startWith(false)
        // A refusal still initializes the SDK, but it switches content tracking off.
        assertTrue(FacebookSdk.isInitialized())
        assertEquals(false, contentTracker.enabled)
    }
}
