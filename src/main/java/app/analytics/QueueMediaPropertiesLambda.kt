/*
 * Queues a TrackMediaPropertiesLambda on the host instead of tracking directly; that queued step
 * marks activity, then calls the media tracker's delegate.
 */
package app.analytics

import com.welredor.android.EventProperties

internal class QueueMediaPropertiesLambda(
    private val components: MediaTrackerImpl,
    private val tracker: MediaTracker,
    private val mediaId: String,
    private val properties: EventProperties?
) : () -> Unit {
    override fun invoke() =
        components.queueFunction(TrackMediaPropertiesLambda(components, tracker, mediaId, properties))
}
