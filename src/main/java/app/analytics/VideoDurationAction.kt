package app.analytics

/**
 * Queued function that records activity and sets the video duration on the
 * tracker's state.
 */
internal class VideoDurationAction(
    private val trackerHandle: MediaTrackerImpl,
    private val stateHolder: MediaTracker,
    private val duration: Long,
) : (SdkComponent) -> Unit {
    /**
     * Activity is recorded first, then the duration is stored on the tracker's delegate.
     */
    override fun invoke(sdkCore: SdkComponent) {
        trackerHandle.activityTracker.trackActivity()
        stateHolder.delegate.setDuration(duration)
    }
}
