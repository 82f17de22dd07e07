/*
 * Answers ad consent questions by passing each one to the application's consent manager.
 */
package app.bridge

import ch.valneZa.i20Min.MainApplication
import ch.valneza.unitysdk.config.AdConsentProvider
import app.consent.OneTrustManager

class OneTrustAdConsentProvider(
    private val app: MainApplication
) : AdConsentProvider {
    override fun consentJSForWebView(): String? =
        app.oneTrustManager.consentJSForWebView()

    override fun isLimitAdTracking(): Boolean? =
        app.oneTrustManager.isLimitAdTracking()

    /**
     * Comparing with true makes a null or missing targeting consent report false, never null.
     */
    override fun isTargetingConsentGiven(): Boolean? =
        app.oneTrustManager.getConsent(OneTrustManager.ConsentCategory.TARGETING) == true
}
