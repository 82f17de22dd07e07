package app.analytics

/**
 * Summary: Pauses [virtualVideo].
 * Params: engine - The engine to track activity.
 */
internal class VideoPauseAction(private val engine: MediaTrackerImpl, private var virtualVideo: MediaTracker) : Function1<SdkComponent, Unit> {
	/**
	 * Activity is tracked before the delegate pauses.
	 */
	override fun invoke(it: SdkComponent) {
		engine.trackActivity()
		virtualVideo.delegate.pause()
	}
}
