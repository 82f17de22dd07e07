package app.analytics

import app.media.tracking.PageProperties
import app.media.tracking.VideoAdViewTracker
import app.media.tracking.VideoProperties
import app.media.tracking.VideoTracker
import app.metrics.ApiCall
import app.properties.toEventProperties
import com.welredor.android.AdTracker.AdProperties
import com.welredor.android.EventProperties
import com.welredor.android.c_2
import java.util.UUID

/**
 * Video tracker whose public calls are each measured through trackApiCall; creating one logs the
 * opening Videoview event and marks the user active.
 */
internal class MediaTracker(
    private val components: SdkCore.MediaTracker,
    videoProperties: VideoProperties?,
    pageProperties: PageProperties,
    trackerProperties: EventProperties,
    startTime: Long,
    mediaTrackProperties: EventProperties,
) : VideoTracker {
    /**
     * A new random id per tracker, shared by the delegate and the opening Videoview log so both
     * refer to the same view.
     */
    val viewId: String = UUID.randomUUID().toString()
    val delegate: c_2 = c_2(
        viewId = viewId,
        clientContextRecorder = components.clientContextRecorder,
        clientContextProvider = components.clientContextProvider,
        videoProperties = videoProperties,
        pageProperties = pageProperties,
        enhancedEventTracker = EnhancedEventTracker(components.welredorTracker),
        configProvider = components.configProvider,
        trackerProperties = trackerProperties,
        videoViewEventName = "Videoview",
        videoEngagementEventName = "VideoEngagement",
        videoCompletionEventName = "VideoCompletion",
        videoAdViewEventName = "VideoAdView",
        videoAdClickedEventName = "VideoAdClicked",
        videoAdEngagementEventName = "VideoAdEngagement",
        videoAdCompletionEventName = "VideoAdCompletion",
        startTime = startTime,
        currentTimeProvider = CurrentTimeMillisFunction
    ).apply {
        // Registration happens inside apply, so the tracker is added as soon as the delegate is
        // built and before the view event is logged.
        components.addNewMediaTracker(this)
        // Video properties, when present, are merged with mediaTrackProperties; the name passed
        // here matches videoViewEventName above.
        logVideoEventAndTrackActivity(
            viewId,
            "Videoview",
            EventProperties.merge(videoProperties?.toEventProperties(), mediaTrackProperties)
        )
    }

    /**
     * Each public call passes its own ApiCall, so usage is measured per method and the work runs
     * inside that measurement.
     */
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

    override fun trackAdView(startTimeSeconds: Long, eventProperties: AdProperties?): VideoAdViewTracker =
        components.trackApiCall(
            ApiCall.TRACK_AD_VIEW_MEDIA_TRACKER,
            TrackAdViewAction(components, this, startTimeSeconds, eventProperties)
        )

    override fun setDuration(durationSeconds: Long) {
        components.trackApiCall(
            ApiCall.SET_DURATION_MEDIA_TRACKER,
            VideoQueueFunction(components, this, durationSeconds)
        )
    }

    /**
     * The overloads without properties pass null, so they share one metric and one queueing path.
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

    override fun trackWithMediaProperties(eventName: String, eventProperties: EventProperties?) {
        components.trackApiCall(
            ApiCall.TRACK_EVENT_MEDIA_PROPERTIES_MEDIA_TRACKER,
            QueueMediaPropertiesLambda(components, this, eventName, eventProperties)

        )
    }

    /**
     * Logs at info level and marks the user active; viewId and the event name come in as
     * arguments, not from fields.
     */
    private fun logVideoEventAndTrackActivity(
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
