/*
 * Builds the stopped-video log text on demand from the video's view id.
 */
package app.analytics

internal class VideoStoppedMessage(private val video: MediaTracker) : () -> String {
    override fun invoke(): String {
        return "Video stopped (id: ${video.viewId})"
    }
}
