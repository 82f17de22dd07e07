/*
 * Links Facebook SDK setup to consent and app state, and does nothing at all for the Le Matin
 * variant. At startup it turns on auto-init, then registers a resume listener and listeners for
 * the performance and targeting consent categories. updateAdvertisingIdInfo reads the advertising
 * ID info on IO and allows advertiser-ID collection only with targeting consent and no
 * limit-ad-tracking. It then initializes the SDK once any targeting decision exists.
 */
package app.startup

import android.app.Application
import config.AppConfig
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unitysdk.data.AppDispatchers
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import app.consent.OneTrustManager
import com.facebook.FacebookSdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.initializer.ApplicationInitializer
import tracking.ContentTracker

class FacebookConsentModule(
    val appDispatchers: AppDispatchers,
    val applicationStateManager: ApplicationStateManager,
    val oneTrustManager: OneTrustManager,
    val trackMeta: ContentTracker,
): ApplicationInitializer {

    override fun init(application: Application) {
        if (!AppConfig.isLeMatinVersion()) {
            FacebookSdk.setAutoInitEnabled(true)
            FacebookSdk.autoInitFlag = true
            applicationStateManager.addAppStateListener(AdvertisingIdResumeListener(this, application))
            oneTrustManager.addListener(OneTrustManager.ConsentCategory.PERFORMANCE, AnalyticsConsentListener(this, application))
            oneTrustManager.addListener(OneTrustManager.ConsentCategory.TARGETING, AnalyticsConsentLauncher(this, application))
        }
    }

    /**
     * A fire-and-forget wrapper that runs the update in a new IO scope, so the caller never waits
     * for the ID lookup.
     */
    fun updateAdvertisingIdInfoAsync(application: Application) {
        CoroutineScope(appDispatchers.io).launch {
            updateAdvertisingIdInfo(application)
        }
    }

    internal suspend fun updateAdvertisingIdInfo(application: Application) {
        withContext(appDispatchers.io) {
            try {
                // getConsent can return null; only an explicit true counts as targeting consent.
                val canTrack = oneTrustManager.getConsent(OneTrustManager.ConsentCategory.TARGETING) == true
                // This Play services call blocks, so it must stay off the main thread; that is why
                // it runs in the IO context.
                val adInfo: AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(application)

                // Both conditions must hold. For example, consent true but limit-ad-tracking on
                // gives false.
                FacebookSdk.setAdvertiserIDCollectionEnabled(
                    !adInfo.isLimitAdTrackingEnabled &&
                    canTrack
                )

                // Consent is read again instead of reusing canTrack, because canTrack turns null
                // into false. Any recorded decision, true or false, initializes the SDK; only null
                // (no decision yet) postpones it.
                if (oneTrustManager.getConsent(OneTrustManager.ConsentCategory.TARGETING) != null) {
                    initFacebookSdk(application)
                }

            } catch (e: Throwable) {
                // Errors are printed and swallowed. If the ID lookup throws, the collection
                // setting stays as it was and the SDK is not initialized on this pass.
                e.printStackTrace()
            }
        }
    }

    private fun initFacebookSdk(application: Application) {
        try {
            // Prevents a second initialization when this path runs more than once.
            if (!FacebookSdk.sdkInitialized.get()) {
                FacebookSdk.sdkInitialize(application)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
