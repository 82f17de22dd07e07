package app.analytics

import android.net.Uri
import app.media.tracking.PageProperties
import app.media.tracking.VideoProperties
import app.sdk.webview.ApiCall
import com.welredor.android.EventProperties

/**
 * Builds the video trackers of a [MediaTrackerImpl]; the title, url and referrer form wraps them
 * in PageProperties and passes null video properties.
 */
internal object VideoTrackerApi {
    /**
     * Creates a video tracker for the page described by [title], [url] and [referrer].
     *
     * @param [eventProperties] The properties passed on to the tracker's events.
     */
    fun createVideoTracker(
        videoTrackerApi: MediaTrackerImpl,
        startTime: Long,
        eventProperties: EventProperties?,
        title: String?,
        url: Uri?,
        referrer: Uri?
    ) =
        createVideoTracker(
            videoTrackerApi,
            startTime,
            null,
            PageProperties(title, url, referrer),
            eventProperties
        )


    /**
     * Creates a video tracker, recorded as a [ApiCall.CREATE_MEDIA_TRACKER] API call.
     */
    fun createVideoTracker(
        videoTrackerApi: MediaTrackerImpl,
        startTime: Long,
        videoProperties: VideoProperties?,
        pageProperties: PageProperties?,
        eventProperties: EventProperties? = null
    ) = VideoTrackerApi.trackApiCall(
        videoTrackerApi,
        ApiCall.CREATE_MEDIA_TRACKER,
        LocalTimeEventFactory(videoTrackerApi, startTime, videoProperties, pageProperties, eventProperties)
    )

    /**
     * These forwarders let callers reach the shared helpers through this object alone.
     */
    fun queueFunction(host: MediaTrackerImpl, func: (SdkComponent) -> Unit) =
        FunctionQueueUtils.queueFunction(host, func)

    /**
     * func is handed on unchanged, labelled with the given ApiCall.
     */
    fun <T> trackApiCall(host: MediaTrackerImpl, receiver: ApiCall, func: () -> T) =
        ApiCallTracking.trackApiCall(host, receiver, func)

    fun trackActivity(host: MediaTrackerImpl) = ActivityTrackingHelper.trackActivity(host)

    /**
     * Pairs with onTrackerClose below.
     */
    fun onTrackerCreate(it: MediaTrackerImpl) = TrackerLifecycle.onTrackerCreate(it)

    fun onTrackerClose(it: MediaTrackerImpl) = TrackerLifecycle.onTrackerClose(it)

}
