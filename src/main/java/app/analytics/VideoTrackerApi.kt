package app.analytics

import android.net.Uri
import app.media.tracking.PageProperties
import app.media.tracking.VideoProperties
import app.metrics.TrackedApiCall
import com.welredor.android.EventProperties

/**
 * Both createVideoTracker overloads cast the host to MediaTrackerImpl and throw on any other
 * SdkCore; the title, url and referrer form wraps them in PageProperties and passes null
 * video properties.
 */
internal object VideoTrackerApi {
    /**
     * Creates a video tracker for the page described by [title], [url] and [referrer].
     *
     * @param [eventProperties] The properties passed on to the tracker's events.
     */
    fun createVideoTracker(
        videoTrackerApi: SdkCore,
        startTime: Long,
        eventProperties: EventProperties?,
        title: String?,
        url: Uri?,
        referrer: Uri?
    ) =
        createVideoTracker(
            videoTrackerApi as MediaTrackerImpl,
            startTime,
            null,
            PageProperties(title, url, referrer),
            eventProperties
        )


    /**
     * Creates a video tracker, recorded as a [TrackedApiCall.CREATE_MEDIA_TRACKER] API call.
     */
    fun createVideoTracker(
        videoTrackerApi: SdkCore,
        startTime: Long,
        videoProperties: VideoProperties?,
        pageProperties: PageProperties?,
        eventProperties: EventProperties? = null
    ) = VideoTrackerApi.trackApiCall(
        videoTrackerApi as MediaTrackerImpl,
        TrackedApiCall.CREATE_MEDIA_TRACKER,
        LocalTimeEventFactory(videoTrackerApi, startTime, videoProperties, pageProperties, eventProperties)
    )

    /**
     * These forwarders let callers reach the shared helpers through this object alone.
     */
    fun queueFunction(host: SdkCore, func: (SdkComponent) -> Unit) =
        FunctionQueueUtils.queueFunction(host, func)

    /**
     * func is handed on unchanged, labelled with the given TrackedApiCall.
     */
    fun <T> trackApiCall(host: SdkCore, receiver: TrackedApiCall, func: () -> T) =
        ApiCallTracking.trackApiCall(host, receiver, func)

    fun trackActivity(host: SdkCore) = ActivityTrackingHelper.trackActivity(host)

    /**
     * Pairs with onTrackerClose below.
     */
    fun onTrackerCreate(it: SdkCore) = TrackerLifecycle.onTrackerCreate(it)

    fun onTrackerClose(it: SdkCore) = TrackerLifecycle.onTrackerClose(it)

}
