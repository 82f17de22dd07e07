/*
 * On every consent change, refreshes advertising ID info via the module, whatever the consent
 * value is.
 */
package app.startup

import android.app.Application
import app.consent.ConsentChangeCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AnalyticsConsentLauncher(
    private val analyticsModule: FacebookConsentModule,
    private val application: Application
) : ConsentChangeCallback {
    override fun onConsentChange(isConsented: Boolean?) {
        // Runs off the main thread in a new, unowned scope on each call.
        CoroutineScope(analyticsModule.appDispatchers.io).launch {
            analyticsModule.updateAdvertisingIdInfo(application)
        }
    }
}
