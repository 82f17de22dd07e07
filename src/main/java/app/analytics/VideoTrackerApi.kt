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
     * Creates a video tracker (its events carry the local time), recorded as a
     * [ApiCall.CREATE_MEDIA_TRACKER] API call; it replaces (stops) the host's open one.
     */
    fun createVideoTracker(
        videoTrackerApi: MediaTrackerImpl,
        startTime: Long,
        videoProperties: VideoProperties?,
        pageProperties: PageProperties?,
        eventProperties: EventProperties? = null
    ) = videoTrackerApi.trackApiCall(
        ApiCall.CREATE_MEDIA_TRACKER,
        createLocalTimeEvent(videoTrackerApi, eventProperties, videoProperties, pageProperties, startTime)
    )
}
