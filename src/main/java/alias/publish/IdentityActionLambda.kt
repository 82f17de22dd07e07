/*
 * Callable whose kind picks the action. Kind 0 logs a session message through the alias manager;
 * any other kind logs a page resume and then queues a resume action for the tracker owner.
 */
package alias.publish

import app.analytics.FunctionQueueUtils
import app.analytics.PageResumedLogger
import app.analytics.PageTracker
import app.analytics.PageTrackerManager
import app.analytics.ResumeAction
import app.analytics.TrackerOwner
import app.event.tracking.SessionLogMessage

internal class IdentityActionLambda(val kind: Int, val context: Any?, val logPair: Any?) : () -> Any {
    override fun invoke(): Any {
        if (kind == 0) {
            (context as AliasManagerImpl).log.d(null, SessionLogMessage(logPair as String, 1))
        } else {
            (context as TrackerOwner).let {
                (it as PageTrackerManager).logger.i(null, PageResumedLogger(logPair as PageTracker))

                // Queued only after the resume log line, with the page tracker and its owner.
                FunctionQueueUtils.queueFunction(
                    it,
                    ResumeAction(logPair, it)
                )
            }
        }
        return Unit
    }
}
