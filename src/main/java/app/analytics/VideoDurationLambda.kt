/*
 * When invoked, queues a VideoDurationAction for this video and duration on the host's function
 * queue.
 */
package app.analytics

internal class VideoDurationLambda(
    private val host: MediaTrackerImpl,
    private val video: MediaTracker,
    private val duration: Long
) : () -> Unit {
    override fun invoke() {
        host.functionQueue.queueFunction(VideoDurationAction(host, video, duration))
    }
}
