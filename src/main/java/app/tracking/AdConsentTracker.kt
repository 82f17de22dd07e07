package app.tracking

import app.analytics.IAnalyticsSdk2

/**
 * Holds the user's ad consent and passes every change on to the analytics SDK. One instance is
 * shared by the tenant tracker and the consent listener, so both see the same state.
 */
class AdConsentTracker(
    initiallyGranted: Boolean,
    private val analyticsSdk: IAnalyticsSdk2,
) {
    @Volatile
    var isGranted: Boolean = initiallyGranted
        private set

    fun setAdUserDataAndStorageConsent(isGranted: Boolean) {
        this.isGranted = isGranted
        analyticsSdk.setConsent(adUserData = isGranted, adStorage = isGranted)
    }

    fun logEvent(name: String, params: Map<String, String?>) = analyticsSdk.logEvent(name, params)

    fun setUserProperty(name: String, value: String?) = analyticsSdk.setUserProperty(name, value)
}
