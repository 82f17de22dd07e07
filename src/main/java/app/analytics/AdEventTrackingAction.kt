/*
 * Runs on the SDK's function queue. It converts the ad properties to event properties, merges them
 * with props, and logs the merged set under the event name and tracking id through the video ad
 * tracker.
 */
package app.analytics

import ads.toEventProperties
import com.welredor.android.AdTracker.AdProperties
import com.welredor.android.EventProperties

internal class AdEventTrackingAction(
    adTracker: VideoAdTracker,
    eventName: String,
    trackingId: String,
    adProperties: AdProperties?,
    props: EventProperties?
) : (SdkComponent) -> Unit {
    private val adTracker: VideoAdTracker = adTracker
    private val eventName: String = eventName
    private val trackingId: String = trackingId
    private val adProperties: AdProperties? = adProperties
    private val props: EventProperties? = props

    override operator fun invoke(sdk: SdkComponent) {
        val adProps = adProperties?.toEventProperties()
        val mergedProperties = EventProperties.merge(adProps, props)
        adTracker.logEvent(eventName, trackingId, mergedProperties)
        // The delegate is given props alone, without the ad properties merged in above.
        adTracker.delegate.trackWithAdProperties(trackingId, props)
    }
}
