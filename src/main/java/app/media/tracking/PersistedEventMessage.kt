package app.media.tracking

import com.welredor.android.EventProperties

class PersistedEventMessage(
    private val eventName: String,
    private val properties: EventProperties,
    private val payload: Any?,
) : () -> Any? {
    /**
     * The message string is built on each call, not at construction.
     */
    override fun invoke(): Any? = "Persisted event - $eventName - $properties ($payload)"
}
