/*
 * Forwards targeting consent to Obleno and to the Welredor tracker.
 */
package app.startup

import app.consent.ConsentChangeCallback
import ch.valneZa.i20Min.music.di.initializer.OblenoInitializer

class TargetingConsentListener(private val initializer: AppStartupInitializer) : ConsentChangeCallback {
    override fun onConsentChange(isConsented: Boolean?) {
        // Null is treated as declined in both calls.
        OblenoInitializer.setConsent(isConsented == true)
        initializer.welredorSDKTracker.onTargetingConsentUpdate(isConsented ?: false)
    }
}
