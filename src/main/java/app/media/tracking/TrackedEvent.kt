/*
 * Immutable record of one tracked event; equality, copy and destructuring cover all six fields,
 * and viewId and eventProperties may be null.
 */
package app.media.tracking

import com.welredor.android.EventProperties
import com.welredor.android.event.api.model.ClientInfo
import java.util.Date

data class TrackedEvent(
    val eventName: String,
    val eventProperties: EventProperties?,
    val clientInfo: ClientInfo,
    val viewId: String?,
    val eventType: Request2,
    val time: Date
)
