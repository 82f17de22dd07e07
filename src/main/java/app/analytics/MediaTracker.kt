/*
 * Tracks one video view. Building an instance draws a random view id, builds a VideoViewTracker
 * delegate with the Videoview, VideoEngagement and VideoCompletion event names, registers itself
 * with the host, then logs Videoview and records user activity. Every public method hands an
 * ApiCall tag and an action object to the host's trackApiCall; the media-property action queues
 * work that later reaches the delegate.
 */
package app.analytics

import app.media.tracking.PageProperties
import app.media.tracking.VideoAdViewTracker
import app.media.tracking.VideoProperties
import app.media.tracking.VideoTracker
import app.media.tracking.VideoViewTracker
import app.sdk.webview.ApiCall
import com.welredor.android.EventProperties
import java.util.UUID

/**
 * Video tracker whose public calls are queued until the SDK's parts exist; creating one tracks and
 * logs the opening Videoview event and marks the user active.
 */
internal class MediaTracker(
    private val components: MediaTrackerImpl,
    videoProperties: VideoProperties?,
    private val pageProperties: PageProperties?,
    trackerProperties: EventProperties?,
    startTime: Long,
    mediaTrackProperties: EventProperties?,
) : VideoTracker {
    /**
     * Random UUID string drawn once per instance; it keys both the delegate and the opening
     * Videoview log line, so the two refer to the same view.
     */
    val viewId: String = UUID.randomUUID().toString()
    /**
     * The delegate's properties merge the video properties with trackerProperties, while the
     * opening log merges them with mediaTrackProperties instead. Each ad tracker the delegate
     * creates gets a fresh random id but shares this host and these page properties.
     */
    val delegate: VideoViewTracker = VideoViewTracker(
        viewId = viewId,
        clientContextProvider = components.clientContextProvider,
        pageProperties = pageProperties,
        eventTracker = ContextualEventTrackerImpl(components.eventTrackerSyntax),
        configProvider = components.configProvider,
        properties = EventProperties.merge(videoProperties?.toEventProperties(), trackerProperties),
        names = listOf("Videoview", "VideoEngagement", "VideoCompletion"),
        startSeconds = startTime,
        adTracker = { time, properties -> VideoAdTracker(UUID.randomUUID().toString(), components, time, pageProperties, properties) }
    ).apply {
        // Registration happens inside apply, so the tracker is added (stopping the one before) as
        // soon as the delegate is built and has tracked the view event.
        components.addNewMediaTracker(this@MediaTracker)
        // Runs while the constructor is still building the delegate, so the delegate field is not
        // yet assigned; the logging method uses only the host, so it does not depend on that
        // field.
        logVideoEventAndTrackActivity(
            viewId,
            "Videoview",
            EventProperties.merge(videoProperties?.toEventProperties(), mediaTrackProperties)
        )
    }

    override fun play(startTimeSeconds: Long?) {
        components.trackApiCall(
            ApiCall.PLAY_MEDIA_TRACKER,
            TrackerCreationAction(components, this, startTimeSeconds)
        )
    }

    override fun pause() {
        components.trackApiCall(
            ApiCall.PAUSE_MEDIA_TRACKER,
            VideoPauseLambda(components, this)
        )
    }

    override fun stop() {
        components.trackApiCall(
            ApiCall.STOP_MEDIA_TRACKER,
            QueueTrackerCloseLambda(components, this)
        )
    }

    /**
     * The only method here that returns a value; the ad tracker comes back through trackApiCall.
     */
    override fun trackAdView(startTimeSeconds: Long, eventProperties: EventProperties?): VideoAdViewTracker =
        components.trackApiCall(
            ApiCall.TRACK_AD_VIEW_MEDIA_TRACKER,
            TrackAdViewAction(components, this, startTimeSeconds, eventProperties)
        )

    override fun setDuration(durationSeconds: Long) {
        components.trackApiCall(
            ApiCall.SET_DURATION_MEDIA_TRACKER,
            VideoDurationLambda(components, this, durationSeconds)
        )
    }

    /**
     * Passes null properties, so both overloads go through the same tagged call.
     */
    override fun track(eventName: String) = track(eventName, null)

    override fun track(eventName: String, properties: EventProperties?) {
        components.trackApiCall(
            ApiCall.TRACK_EVENT_MEDIA_TRACKER,
            QueueTrackPropertiesAction(components, this, eventName, properties)
        )
    }

    override fun trackWithMediaProperties(eventName: String) =
        trackWithMediaProperties(eventName, null)

    /**
     * The event name travels as the mediaId argument of the queued action and reaches the
     * delegate's trackWithMediaProperties in that position.
     */
    override fun trackWithMediaProperties(eventName: String, eventProperties: EventProperties?) {
        components.trackApiCall(
            ApiCall.TRACK_EVENT_MEDIA_PROPERTIES_MEDIA_TRACKER,
            QueueMediaPropertiesLambda(components, this, eventName, eventProperties)

        )
    }

    internal fun logVideoEventAndTrackActivity(
        viewId: String,
        videoViewEventName: String,
        eventProperties: EventProperties?
    ) {
        components.run {
            logger.i(message = VideoEventLogMessage(viewId, videoViewEventName, eventProperties))
            // User active
            trackActivity()
        }
    }
}
