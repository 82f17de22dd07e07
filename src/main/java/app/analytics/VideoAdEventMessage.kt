/*
 * Builds a multi-line log text that gives the ad id, its name and, when present, its properties.
 */
package app.analytics

import com.welredor.android.EventProperties

/**
 * Log-message supplier describing a tracked video ad event.
 */
internal class VideoAdEventMessage(
    private val adId: String,
    private val adName: String,
    private val adProperties: EventProperties?,
) : () -> String {
    override fun invoke(): String {
        val propertiesString = adProperties?.let { "properties: $it" }
        // trimMargin strips each line up to its leading bar and drops the blank first and last
        // lines, leaving three lines.
        return ("""
                           |Video ad event tracked (id: $adId)
                           |name: $adName
                           |$propertiesString
                        """).trimMargin()
    }
}
