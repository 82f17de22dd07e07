/*
 * Consumes a string by logging it at verbose level, with a null first argument, inside a
 * PersistedEventMessage built from the stored event name and properties.
 */
package app.media.tracking

import com.welredor.android.EventProperties
import com.welredor.android.EventTrackerImpl
import io.reactivex.functions.Consumer

internal class TrackEventConsumer(
    private val t: EventTrackerImpl,
    private val name: String,
    private val properties: EventProperties?
) : Consumer<String> {
    @Throws(Exception::class)
    override fun accept(ex: String) {
        t.logger.v(null, PersistedEventMessage(name, properties, ex))
    }
}
