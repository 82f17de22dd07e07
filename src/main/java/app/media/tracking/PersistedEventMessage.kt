/*
 * Builds a log line that names a persisted event, its properties and its payload. A null value
 * prints as null.
 */
package app.media.tracking

import com.welredor.android.EventProperties

class PersistedEventMessage(
    private val eventName: String,
    private val properties: EventProperties?,
    private val payload: Any?,
) : () -> String {
    override fun invoke(): String = "Persisted event - $eventName - $properties ($payload)"
}
