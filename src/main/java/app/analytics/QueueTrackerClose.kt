/*
 * Logs the page tracker's view id, then queues an OnPageTrackerClosed so the actual close runs
 * later from the manager's function queue.
 */
package app.analytics

internal class QueueTrackerClose(
    private val pageTracker: PageTracker,
    private val tracker: TrackerOwner
) : () -> Unit {
    override fun invoke() = (tracker as PageTrackerManager).run {

        logger.i(
            message = {
                "Queueing close for page tracker ${pageTracker.viewId}"
            }
        )

        functionQueue.queueFunction(OnPageTrackerClosed(pageTracker, tracker))
    }
}
