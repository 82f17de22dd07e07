/*
 * Handles a video pause. It logs a VideoPausedLogger message through the engine's logger, then
 * queues a VideoPauseAction that tracks activity and pauses the video's delegate.
 */
package app.analytics

import kotlin.Unit

internal class VideoPauseLambda(private val engine: MediaTrackerImpl, private val virtualVideo: MediaTracker) : Function0<Unit> {
	override fun invoke() {
		val trackerEngine = engine
		trackerEngine.logger.i(message = VideoPausedLogger(virtualVideo))
		trackerEngine.queueFunction(VideoPauseAction(engine, virtualVideo))
	}
}
