package app.analytics

import com.welredor.android.EventProperties
import app.media.tracking.PageProperties
import app.media.tracking.VideoProperties

/**
 * The local time is read when the returned lambda runs, not when this factory is called.
 */
internal fun createLocalTimeEvent(
    videoPlayerFactory: MediaTrackerImpl,
    properties: EventProperties?,
    videoTracker: VideoProperties?,
    pageProperties: PageProperties?,
    now: Long
): () -> MediaTracker = {
    val builder = properties?.toBuilder() ?: EventProperties.Builder()
    // only value/name pair currently is local time, calculate here, pass eventProperties to tracker
    val eventProperties = builder.with(
        "local_time",
        java.time.ZonedDateTime.now(java.time.ZoneId.systemDefault()).format(EventProperties.LOCAL_TIME_DATE_FORMATTER)
    ).build()
    MediaTracker(videoPlayerFactory, videoTracker, pageProperties, eventProperties, now, properties)
}

/** The factory above under the name and argument order that VideoTrackerApi calls it by. */
internal class LocalTimeEventFactory(
    host: MediaTrackerImpl, startTime: Long, videoProperties: VideoProperties?, pageProperties: PageProperties?, properties: EventProperties?
) : () -> MediaTracker by createLocalTimeEvent(host, properties, videoProperties, pageProperties, startTime)
