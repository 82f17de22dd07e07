/*
 * Builds a log message for a tracked page event, with one line each for its id, its name and its
 * properties.
 */
package app.analytics

import com.welredor.android.EventProperties

internal class PageEventLogMessage(
    private val eventId: String,
    private val eventName: String,
    private val properties: EventProperties?
) : () -> String {
    /**
     * trimMargin removes the indentation up to and including each leading '|'.
     */
    override fun invoke() = """
                           |Page event tracked (id: $eventId)
                           |name: $eventName
                           |${properties?.let { "properties: $it" }}
                        """.trimMargin()
}
