/*
 * Ignores the core it gets; logs key, value and properties on the service, then tracks only the
 * value with the properties on the delegate.
 */
package app.analytics

import com.welredor.android.EventProperties

internal class TrackEventWithPropsAction(val service: VideoAdTracker, val key: String, val value: String, val properties: EventProperties?) : (SdkCore) -> Unit {
    override fun invoke(core: SdkCore) {
        service.logEvent(key, value, properties)
        service.delegate.track(value, properties)
    }
}
