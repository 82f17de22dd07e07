/*
 * Builds a multi-line log text on demand, only when invoked, naming a tracked video event's id and
 * name plus a properties line.
 */
package app.analytics

import com.welredor.android.EventProperties

internal class VideoEventLogMessage(
    private val eventId: String,
    private val eventName: String,
    private val properties: EventProperties?
) :() -> String {
    override fun invoke(): String {
        return """Video event tracked (id: $eventId)
                           |name: $eventName
                           |${properties?.let{ "properties: $properties" }}
                        """.trimIndent()
    }
}
