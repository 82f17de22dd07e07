/*
 * Logs the key as a video event under the service's view id, with activity tracking, then passes
 * key and properties to the delegate; the component argument goes unused.
 */
package app.analytics

import com.welredor.android.EventProperties

internal class TrackNamedEventAction(val service: MediaTracker, val key: String, val properties: EventProperties?) : (SdkComponent) -> Unit {
    override fun invoke(core: SdkComponent) {
        service.logVideoEventAndTrackActivity(service.viewId, key, properties)
        service.delegate.track(key, properties)
    }
}
