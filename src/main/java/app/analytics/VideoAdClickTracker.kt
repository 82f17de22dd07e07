/*
 * Records a video ad click when run against an SdkCore. It merges the ad and event properties and
 * tracks a VideoAdClicked event for the ad id. Then it tells the tracker's delegate that the ad
 * was clicked.
 */
package app.analytics

import app.adtracking.toEventProperties
import com.welredor.android.AdTracker
import com.welredor.android.EventProperties

/**
 * Summary: Posts the click event to the [tracker].
 */
internal class VideoAdClickTracker(private val tracker: DigitalSignatureProvider, private val adId: String, private val adProperties: AdTracker.AdProperties?, private val eventProperties: EventProperties?) : Function1<SdkCore, Unit> {
	override fun invoke(it: SdkCore) {
		// Ad properties are converted to EventProperties before merging; either input may be null.
		EventProperties.merge(adProperties?.toEventProperties(), eventProperties).let { properties ->
			tracker.trackEvent(adId, "VideoAdClicked", properties)
			// The delegate is notified only after the event has been tracked.
			tracker.delegate.clicked()
		}
	}
}
