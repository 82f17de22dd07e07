package app.analytics

import com.welredor.android.EventProperties

/** Queues a page's event: the user is marked active, then the page's delegate tracks it. */
internal class TrackEventAction(
    private val owner: TrackerOwner,
    private val page: PageTracker,
    private val eventName: String,
    private val properties: EventProperties?,
) : () -> Unit {
    override fun invoke() = owner.queueFunction {
        owner.trackActivity()
        page.delegate.track(eventName, properties)
    }
}
