package app.bridge

import ch.dordario.apgconnect.APGSDKManager
import app.consent.ConsentChangeCallback

/** Opts out of APG unless consent was explicitly given. */
class ConsentChangeListener : ConsentChangeCallback {
    override fun onConsentChange(given: Boolean?) {
        // Null consent counts as not given, so opt-out is set.
        if (given != true) {
            APGSDKManager.setManualOptout(true)
        } else {
            APGSDKManager.setManualOptout(false)
        }
    }
}
