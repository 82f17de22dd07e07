package app.analytics

/** The log text of a video tracker's play from [startTime] (seconds; null: where it stands). */
internal class TrackerDurationEvent(private val video: MediaTracker, private val startTime: Long?) : () -> String {
    override fun invoke() = "Video played (id: ${video.viewId}, start: $startTime)"
}
