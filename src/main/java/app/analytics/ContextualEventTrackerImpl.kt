package app.analytics

import com.welredor.android.ContextualEventTracker
import com.welredor.android.EventProperties
import com.welredor.android.event.api.model.ClientInfo

/**
 * Tracks a page's events as the SDK's events, with the page's title, url and referrer. The SDK
 * queues them on its function queue until its parts exist.
 */
internal class ContextualEventTrackerImpl(private val functionQueue: SdkCore) :
    ContextualEventTracker {
    override fun track(eventName: String, properties: EventProperties?, clientInfo: ClientInfo, viewId: String?) {
        val page = EventProperties.Builder()
            .with("title", clientInfo.title)
            .with("url", clientInfo.url)
            .with("referrer", clientInfo.referrer)
            .build()
        functionQueue.track(eventName, EventProperties.merge(properties, page), viewId)
    }
}
