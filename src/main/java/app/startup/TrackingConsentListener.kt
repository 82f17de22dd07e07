/*
 * Reapplies every consent-dependent tracking setting on each change: ad user data consent,
 * Firebase Performance collection, the TDA-gated managers, OneId user info and the tracker's
 * device type.
 */
package app.startup

import app.consent.ConsentChangeCallback
import app.consent.OneTrustManager
import app.tracking.AdConsentTracker
import app.tracking.MiveTraTracker
import ch.valneza.unity.domain.misc.extensions.isTablet
import com.google.firebase.Firebase
import com.google.firebase.perf.performance

class TrackingConsentListener(
    private val initializer: AppStartupInitializer,
    private val consentManager: AdConsentTracker
) : ConsentChangeCallback {
    /**
     * The parameter is unused, and each setting re-reads the manager's current state.
     */
    override fun onConsentChange(isTargetingConsent: Boolean?) {
        val oneTrustManager = initializer.oneTrustManager
        // Only an explicit true counts as granted.
        val isGranted =
            oneTrustManager.getConsent(OneTrustManager.ConsentCategory.TARGETING) == true
        consentManager.setAdUserDataAndStorageConsent(isGranted)

        // firebase performance
        Firebase.performance.isPerformanceCollectionEnabled =
            oneTrustManager.canUseFirebasePerformance()

        // A single TDA check drives both Brivetro and PPID, so they always switch together.
        val isTdaConsent = oneTrustManager.canUseTdaSdk()
        initializer.unityBrivetroManager.isEnabled = isTdaConsent
        initializer.ppidProvider.enabled = isTdaConsent

        initializer.oneIdManager.sendUserInfo()

        (initializer.trackingManager.getTenantTrackingManager() as? MiveTraTracker)
            ?.setUserPropertyDeviceType(initializer.context.isTablet())
    }
}
