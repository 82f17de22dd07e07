package alias.publish

import app.analytics.PageTracker
import app.analytics.TrackerOwner

/** Queues a page tracker's pause (kind 0) or, marking the user active, its resume (kind 1). */
internal class QueueTrackerResume(private val kind: Int, private val owner: TrackerOwner, private val page: PageTracker) : () -> Unit {
    override fun invoke() = owner.queueFunction {
        if (kind == 0) page.delegate.pause() else { owner.trackActivity(); page.delegate.resume() }
    }
}
