package app.analytics

import com.welredor.android.EventProperties

internal class TrackNamedEventAction(val service: MediaTrackerImpl, val key: String, val properties: EventProperties?) : (SdkCore) -> Unit {
    override fun invoke(core: SdkCore) {
        // Logs under the service's current view id, then forwards the same key and properties.
        service.logVideoEvent(service.viewId, key, properties)
        service.delegate.track(key, properties)
    }
}
