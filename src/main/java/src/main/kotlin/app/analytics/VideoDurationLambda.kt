package app.analytics

internal class VideoDurationLambda(
    private val host: AdTrackerHost,
    private val video: MediaTracker,
    private val duration: Long
) : () -> Unit {
    override fun invoke() {
        // host must be a MediaTrackerImpl, or this cast throws ClassCastException.
        queueFunction(host as MediaTrackerImpl, VideoDurationAction(host, video, duration))
    }
}
