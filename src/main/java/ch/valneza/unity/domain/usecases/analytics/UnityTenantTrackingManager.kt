package ch.valneza.unity.domain.usecases.analytics

/**
 * The tenant's analytics back end that [UnityTrackingManager] hands its events to (set at start
 * by the app).
 */
interface UnityTenantTrackingManager {
    /** A screen (page) view named [screenName]. */
    fun trackScreen(screenName: String, params: Map<String, String?>)

    /** An event named [eventName]. */
    fun trackEvent(eventName: String, params: Map<String, String?>)

    fun setUserProperty(name: String, value: String?)

    /** Starts measuring the time spent on a content (article, category …). */
    fun startContentTracking(contentId: String, contentType: String)

    fun stopContentTracking(contentId: String)
}
