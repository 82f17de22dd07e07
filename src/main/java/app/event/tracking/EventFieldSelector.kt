/*
 * Selects an event entity's eventId as the text used when events are joined into a string.
 */
package app.event.tracking

import com.welredor.android.event.db.model.EventEntity

internal object EventFieldSelector : (EventEntity) -> CharSequence {
    override fun invoke(event: EventEntity): CharSequence = event.eventId
}
