/*
 * Converts a raw list of stored event entities into mapped events.
 */
package app.engine.rx

import app.mapping.EventMapper
import com.welredor.android.event.db.model.EventEntity

internal class EventListMapper : (List<*>) -> List<Any> {

    /**
     * Every element must be an EventEntity, or the cast throws.
     */
    override fun invoke(events: List<*>): List<Any> = events.map { EventMapper.mapToEvent(it as EventEntity) }
}
