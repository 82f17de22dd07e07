package app.analytics

/**
 * Summary: Builds the log message for a paused video.
 * Params: virtualVideo - The video that was paused.
 * Returns: The log message.
 */
internal class VideoPausedLogger(private var virtualVideo: MediaTracker) : Function0<String> by { "Video paused (id: ${virtualVideo.viewId})" }
