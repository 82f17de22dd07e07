/*
 * Defers an ad-view event: invoking it only queues a TrackAdViewLambda on the core, which logs and
 * tracks the ad when run.
 */
package app.analytics

import com.welredor.android.AdTracker.AdProperties

internal class QueueAdViewLambda(
    private val components: SdkCore,
    private val tracker: VideoAdTracker,
    private val eventName: String,
    private val adId: String,
    private val adProperties: AdProperties?
) : () -> Unit {
    override fun invoke() {
        components.queueFunction(TrackAdViewLambda(tracker, eventName, adId, adProperties))
    }
}
