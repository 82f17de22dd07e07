package app.analytics

/** Queued play of a video tracker: marks the user active, then plays its delegate from [startTime]. */
internal class TrackerCreationFunction(
    private val host: MediaTrackerImpl,
    private val tracker: MediaTracker,
    private val startTime: Long?,
) : (SdkComponent) -> Unit {
    override fun invoke(component: SdkComponent) {
        host.trackActivity()
        tracker.delegate.play(startTime)
    }
}
