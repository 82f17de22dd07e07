package app.consentprompt

import android.app.Activity
import app.consent.OneTrustManager
import app.factory.Navigator

/** The consent centre as a full-screen prompt: due while the user has given no consent answer. */
class ConsentPrompt(
    private val navigator: Navigator,
    private val oneTrustManager: OneTrustManager
) {
    /** Due once the consent SDK has started and holds no answer yet. */
    val isRequired: Boolean
        get() = !oneTrustManager.isNeedToWaitForSdk &&
            oneTrustManager.getConsent(OneTrustManager.ConsentCategory.PERFORMANCE) == null

    fun show(activity: Activity) {
        oneTrustManager.showPreferenceCenterUI(navigator.activity ?: activity)
    }
}
