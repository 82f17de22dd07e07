/*
 * Defers an ad event: invoking it queues a TrackEventWithPropsAction for the ad tracker instead of
 * tracking now; properties here are required, never null.
 */
package app.analytics

import com.welredor.android.EventProperties

internal class TrackAdLambda(
    private val components: SdkCore,
    private val tracker: VideoAdTracker,
    private val mediaId: String,
    private val adId: String,
    private val properties: EventProperties,
) : () -> Unit {
    override fun invoke() {
        components.queueFunction(TrackEventWithPropsAction(tracker, mediaId, adId, properties))
    }
}
