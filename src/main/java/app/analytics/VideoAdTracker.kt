package app.analytics

import app.media.tracking.PageProperties
import app.media.tracking.VideoAdViewTracker
import app.media.tracking.VideoViewTracker
import com.welredor.android.EventProperties

/**
 * An ad shown in a video from timestamp (seconds): building it tracks the VideoAdView event;
 * its calls are queued until the SDK's parts exist.
 */
internal class VideoAdTracker(
    private val adId: String,
    private val host: MediaTrackerImpl,
    timestamp: Long,
    pageProperties: PageProperties?,
    private val customProperties: EventProperties?
) : VideoAdViewTracker {

    internal val delegate = VideoViewTracker(
        adId, host.clientContextProvider, pageProperties, ContextualEventTrackerImpl(host.eventTrackerSyntax),
        host.configProvider, customProperties, listOf("VideoAdView", "VideoAdEngagement", "VideoAdCompletion"), timestamp
    )

    init {
        host.logger.i(message = VideoAdEventMessage(adId, "VideoAdView", customProperties))
        host.activityTracker.trackActivity()
    }

    private fun queue(action: VideoViewTracker.() -> Unit) =
        host.functionQueue.queueFunction { host.activityTracker.trackActivity(); delegate.action() }

    override fun play(previousProgress: Long?) {
        host.logger.i(message = VideoAdPlayedMessage(adId, previousProgress))
        queue { play(previousProgress) }
    }

    override fun pause() = queue { pause() }

    /** Clicks send the custom properties given at construction. */
    override fun clicked() = queue { track("VideoAdClicked", customProperties) }

    override fun completion() {
        host.logger.i { "Video ad completion (id: $adId)" }
        queue { completion() }
    }

    override fun track(eventName: String, properties: EventProperties?) = queue { track(eventName, properties) }
}
