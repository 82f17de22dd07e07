/*
 * Defers ad tracking: invoking it tracks nothing itself but queues an AdEventTrackingAction with
 * the same arguments on the engine, which later runs it with an SdkComponent.
 */
package app.analytics

import com.welredor.android.AdTracker.AdProperties
import com.welredor.android.EventProperties

internal class AdTrackingTask(
    private val engine: SdkCore,
    private val adTracker: VideoAdTracker,
    private val eventName: String,
    private val trackingId: String,
    private val adProperties: AdProperties?,
    private val props: EventProperties?
) : Function0<Unit> {
    override operator fun invoke() {
        engine.queueFunction(AdEventTrackingAction(adTracker, eventName, trackingId, adProperties, props))
    }
}
