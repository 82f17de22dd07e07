/*
 * Applies a consent decision to the Facebook SDK and the module's tracker, initializing the SDK
 * first once a decision exists.
 */
package app.startup

import android.app.Application
import app.consent.ConsentChangeCallback
import com.facebook.FacebookSdk

class AnalyticsConsentListener(
    private val analyticsModule: FacebookConsentModule,
    private val application: Application
) : ConsentChangeCallback {
    override fun onConsentChange(isConsented: Boolean?) {
        // Null means no decision yet, so the SDK is not initialized then.
        if (isConsented != null) {
            try {
                if (!FacebookSdk.isInitialized()) {
                    FacebookSdk.sdkInitialize(application)
                }
            } catch (e: Throwable) {
                // A failed init is only printed, and the setters below still run.
                e.printStackTrace()
            }
        }
        // Null counts as declined for both settings.
        FacebookSdk.setAutoLogAppEventsEnabled(isConsented == true)
        analyticsModule.trackMeta.setEnabled(isConsented == true)
    }
}
