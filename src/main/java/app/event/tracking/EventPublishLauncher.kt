/*
 * Callback that ignores the content of the Unit list it receives. It starts a coroutine in the
 * publisher's scope to report this batch's events as published, and invoke returns without waiting
 * for it.
 */
package app.event.tracking

import com.welredor.android.event.db.model.EventEntity
import kotlinx.coroutines.launch

internal class EventPublishLauncher(
    private val uploader: EventPublisher,
    private val events: List<EventEntity>
) : (List<Unit>) -> Unit {
    override fun invoke(success: List<Unit>) {
        uploader.scope
            .launch {
                EventPublishingAction(uploader, events)
                    .publish()
            }
        return
    }
}
