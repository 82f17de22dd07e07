/*
 * Runs from the function queue. It records activity, closes the page tracker's delegate, then
 * tells the manager that the delegate closed.
 */
package app.analytics

internal class OnPageTrackerClosed(private val pageTracker: PageTracker, private val tracker: TrackerOwner) : (SdkComponent) -> Unit {
    override fun invoke(it: SdkComponent) {
        (tracker as PageTrackerManager).run {
            activityTracker.trackActivity()
            pageTracker.delegate.close()
            onPageTrackerClosed(pageTracker.delegate)
        }
    }
}
