package app.analytics

internal class VideoStoppedMessage(private val video: MediaTracker) : () -> Any {
    /**
     * viewId is read each time the message is built, not when this object is created.
     */
    override fun invoke(): Any {
        return "Video stopped (id: ${video.viewId})"
    }
}
