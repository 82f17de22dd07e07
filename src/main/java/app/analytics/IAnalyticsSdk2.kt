package app.analytics

/**
 * The analytics SDK that the tenant tracker writes to: events, user properties and the consent
 * the user gave for ad user data and ad storage.
 */
interface IAnalyticsSdk2 {
    fun logEvent(name: String, params: Map<String, String?>)

    fun setUserProperty(name: String, value: String?)

    fun setConsent(adUserData: Boolean, adStorage: Boolean)
}
