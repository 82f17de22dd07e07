/*
 * Supplies a new PageTrackerWithDelegate, built with the argument 0, on each call.
 */
package app.analytics

import app.pagetracker.PageTrackerWithDelegate

internal object TrackerFactory : () -> PageTrackerWithDelegate {
    override fun invoke(): PageTrackerWithDelegate = PageTrackerWithDelegate(0)
}
