package app.analytics

import app.media.tracking.PageProperties
import app.media.tracking.VideoAdViewTracker
import app.media.tracking.VideoViewTracker
import app.query.functions.DispatchLambda
import app.sdk.webview.ApiCall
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

    /** Every public call is first recorded by the host's trackApiCall with its own call type. */
    override fun play(previousProgress: Long?) = host.trackApiCall(ApiCall.PLAY_AD_TRACKER) {
        host.logger.i(message = VideoAdPlayedMessage(adId, previousProgress))
        queue { play(previousProgress) }
    }

    override fun pause() = host.trackApiCall(ApiCall.PAUSE_AD_TRACKER) { queue { pause() } }

    /** Clicks send the custom properties given at construction. */
    override fun clicked() = host.trackApiCall(ApiCall.CLICKED_AD_TRACKER) { queue { track("VideoAdClicked", customProperties) } }

    override fun completion() = host.trackApiCall(ApiCall.COMPLETION_AD_TRACKER) {
        host.queueFunction { DispatchLambda(host, 1, this, adId)(it) }
    }

    override fun track(eventName: String, properties: EventProperties?) =
        host.trackApiCall(ApiCall.TRACK_EVENT_AD_TRACKER) { queue { track(eventName, properties) } }
}
