/*
 * Queued ad-view step: logs the event on the ad tracker with the ad properties converted, or null
 * when absent, then has its delegate track the ad id; the component argument goes unused.
 */
package app.analytics

import app.properties.toEventProperties
import com.welredor.android.AdTracker.AdProperties

internal class TrackAdViewLambda(
    private val components: VideoAdTracker,
    private val eventName: String,
    private val adId: String,
    private val eventProperties: AdProperties?
) : (SdkComponent) -> Unit {
    override fun invoke(p1: SdkComponent): Unit {
        components.logEvent(eventName, adId, eventProperties?.let { it.toEventProperties() })
        components.delegate.trackWithAdProperties(adId)
    }
}
