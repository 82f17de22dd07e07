package ch.valneZa.i20Min.base.domain.tracking

import javax.inject.Inject
import tracking.ContentTracker

/**
 * Counts a page view each time a screen or story is shown. The content id, when given, names the
 * article or item viewed; screens without one send none. Views go to the content tracker, which
 * drops them while the user hasn't consented.
 */
class PageViewTracker @Inject constructor(
    private val contentTracker: ContentTracker,
) {
    fun trackPageView(contentId: String? = null) {
        contentTracker.trackPageView(contentId)
    }
}
