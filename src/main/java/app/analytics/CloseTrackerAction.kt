/*
 * Closes and drops the queued closeable's delegate, then marks it closed.
 */
package app.analytics

internal class CloseTrackerAction(val tracker: QueuedCloseable): () -> Unit {
    override fun invoke() {
       tracker.delegate?.close()
        tracker.delegate = null
        tracker.closed = true
    }
}
