/*
 * Builds a log line from the events' ids only when invoked. For example, ids a and b give
 * "Processed events - a, b", and an empty list leaves just the prefix.
 */
package app.event.tracking

import com.welredor.android.event.db.model.EventEntity

internal class ProcessedEventsLogMessage(
    private val processedEvents: List<EventEntity>
) : () -> String {

    override fun invoke(): String {
        return "Processed events - " +
            processedEvents.joinToString(separator = ", ", transform = EventFieldSelector)
    }
}
