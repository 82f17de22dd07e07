/*
 * Reports a failure to persist an event to the tracker's error reporter. The message text names
 * the event and its properties.
 */
package app.media.tracking

import com.welredor.android.EventProperties
import com.welredor.android.EventTrackerImpl

internal class GlobeMapFragment2(
    private val tracker: EventTrackerImpl,
    private val eventName: String,
    private val properties: EventProperties,
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        tracker.errorReporter.report("Cannot persist event: $eventName - $properties", e)
    }
}
