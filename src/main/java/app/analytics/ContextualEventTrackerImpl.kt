/*
 * Implements the contextual tracker by deferring work: both track overloads only queue a lambda on
 * the SDK core carrying the event name, client info, view id and event type, and, in the second
 * overload, the properties.
 */
package app.analytics

import com.welredor.android.ContextualEventTracker
import com.welredor.android.EventProperties
import com.welredor.android.event.api.model.ClientInfo
import app.media.tracking.EventContext

internal class ContextualEventTrackerImpl(private val functionQueue: SdkCore) :
    ContextualEventTracker {
    override fun track(eventName: String, clientInfo: ClientInfo, viewId: String?, eventType: EventContext?) {
        functionQueue.queueFunction(TrackClientEventLambda(functionQueue, eventName, clientInfo, viewId, eventType))
    }

    override fun track(eventName: String, properties: EventProperties?, clientInfo: ClientInfo, viewId: String?, eventType: EventContext?) {
        functionQueue.queueFunction(TrackEventWithPropertiesLambda(functionQueue, eventName, properties, clientInfo, viewId, eventType))
    }
}
