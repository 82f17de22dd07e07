/*
 * Defers building a PageTracker: each invoke makes a new tracker from the parent, properties,
 * event name, page URL and referrer URL captured at construction.
 */
package app.analytics

import android.net.Uri
import com.welredor.android.EventProperties

internal class EventTrackerFactory(
    private val parent: TrackerOwner,
    private val properties: EventProperties,
    private val eventName: String,
    private val pageUrl: Uri,
    private val referrerUrl: Uri
) : () -> PageTracker {
  override fun invoke(): PageTracker = PageTracker(parent, properties, eventName, pageUrl, referrerUrl)
}
