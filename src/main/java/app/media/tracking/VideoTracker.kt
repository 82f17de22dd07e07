package app.media.tracking

import com.welredor.android.EventProperties

/** Tracks one video: its view, its engagement while it plays and its completion. */
interface VideoTracker {
    /** The video plays from startTimeSeconds (null: from where it was). */
    fun play(startTimeSeconds: Long?)
    fun pause()
    fun stop()
    fun setDuration(durationSeconds: Long)
    /** An ad shown in the video from startTimeSeconds. */
    fun trackAdView(startTimeSeconds: Long, eventProperties: EventProperties?): VideoAdViewTracker
    fun track(eventName: String)
    fun track(eventName: String, properties: EventProperties?)
    /** An event with the video's properties (and eventProperties). */
    fun trackWithMediaProperties(eventName: String)
    fun trackWithMediaProperties(eventName: String, eventProperties: EventProperties?)
}

/** Tracks one video ad: its view, engagement, clicks and completion. */
interface VideoAdViewTracker {
    fun play(previousProgress: Long?)
    fun pause()
    fun clicked()
    fun completion()
    fun track(eventName: String, properties: EventProperties?)
}
