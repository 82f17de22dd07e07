package app.analytics

import android.content.Context

/**
 * The analytics SDK that the tenant tracker writes to: events, user properties and the consent
 * the user gave for ad user data and ad storage.
 */
interface IAnalyticsSdk2 {
    fun logEvent(name: String, params: Map<String, String?>)

    fun setUserProperty(name: String, value: String?)

    fun setConsent(adUserData: Boolean, adStorage: Boolean)

    /** Whether the SDK's on-screen log overlay (a debug aid of the hidden settings) is shown. */
    val isLoggerOverlayEnabled: Boolean

    /** Shows the log overlay over the app's windows; [context] is the application context. */
    fun enableLoggerOverlay(context: Context)

    fun disableLoggerOverlay()
}
