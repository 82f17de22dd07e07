package tracking

/**
 * Tracks the content the user views for an ad network's measurement; off until the user consents.
 */
interface ContentTracker {
    fun setEnabled(enabled: Boolean)
    fun trackPageView(contentId: String?)
}
