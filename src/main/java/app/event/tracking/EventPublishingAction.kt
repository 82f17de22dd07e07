/*
 * Converts each event entity into a PublishedEvent under AnonymousIdentity and hands the whole
 * list to the publisher's debug action recorder. Because publish suspends, it has to run inside a
 * coroutine, as EventPublishLauncher does.
 */
package app.event.tracking

import app.identity.AnonymousIdentity
import app.identity.PublishedEvent
import com.welredor.android.event.db.model.EventEntity

internal class EventPublishingAction(
    private val uploader: EventPublisher,
    private val events: List<EventEntity>
) {
    public suspend fun publish() {
        uploader.debugActionRecorder.onEventsPublished(
            events
                .map { entity ->
                    PublishedEvent.from(entity, AnonymousIdentity)
                }
        )
    }
}
