package app.analytics

/**
 * Summary: Pauses [virtualVideo].
 * Params: engine - The engine to track activity.
 */
internal class VideoPauseAction(private val engine: FragmentPageTrackerImpl, private var virtualVideo: VideoPlayer) : Function1<SdkCore, Unit> {
	/**
	 * Activity is tracked before the delegate pauses. engine must also be a VideoTrackerEngine.
	 */
	override fun invoke(it: SdkCore) {
		(engine as VideoTrackerEngine).trackActivity()
		virtualVideo.delegate.pause()
	}
}
