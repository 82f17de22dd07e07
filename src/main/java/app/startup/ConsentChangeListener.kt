/*
 * Reacts to each consent change by reapplying the App Center analytics permission on the main
 * dispatcher, and starts Analytics the first time consent allows it.
 */
package app.startup

import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import app.consent.ConsentChangeCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConsentChangeListener(val module: AppCenterModule): ConsentChangeCallback {
    override fun onConsentChange(consentChanged: Boolean?) {
        CoroutineScope(module.appDispatchers.main).launch {
            val canUseAppCenterAnalytics = module.oneTrustManager.canUseAppCenterAnalytics()
            // This runs on every change, so withdrawing consent disables Analytics even after it
            // has started. The analyticsStarted flag only guards the start call.
            Analytics.setEnabled(canUseAppCenterAnalytics)
            if (canUseAppCenterAnalytics && !module.analyticsStarted) {
                module.analyticsStarted = true
                AppCenter.start(Analytics::class.java)
            }
        }
    }
}
