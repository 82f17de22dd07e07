/*
 * Ad consent answers for web views and tracking; all nullable.
 */
package ch.valneza.unitysdk.config

interface AdConsentProvider {
    fun consentJSForWebView(): String?

    fun isLimitAdTracking(): Boolean?

    fun isTargetingConsentGiven(): Boolean?
}
