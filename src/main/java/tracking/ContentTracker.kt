package tracking

import metatracking.MetaTracker

/**
 * Tracks the content the user views for an ad network's measurement; off until the user consents.
 * It is also the story and video screens' Meta tracker (their trackViewContent).
 */
interface ContentTracker : MetaTracker {
    fun setEnabled(enabled: Boolean)
    fun trackPageView(contentId: String?)

    /** The user opened the support contact (settings' imprint mail row). */
    fun trackContact()
}
