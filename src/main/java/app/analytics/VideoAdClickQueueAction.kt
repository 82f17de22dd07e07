/*
 * Defers a video ad click. On invoke it casts the SdkCore to AdEventEngineImpl and passes a
 * VideoAdClickTracker holding the ad id and properties to queueFunction.
 */
package app.analytics

import com.welredor.android.AdTracker
import com.welredor.android.EventProperties

/**
 * Summary: Queues a click on an ad w/ the [engine]
 */
internal class VideoAdClickQueueAction(private val engine: SdkCore, private val tracker: DigitalSignatureProvider, private val adId: String, private val adProperties: AdTracker.AdProperties?, private val eventProperties: EventProperties?) : Function0<Unit> {
	/**
	 * A core that is not an AdEventEngineImpl throws ClassCastException here.
	 */
	override fun invoke() {
		(engine as AdEventEngineImpl).queueFunction(VideoAdClickTracker(tracker, adId, adProperties, eventProperties))
	}
}
