/*
 * Queued close step for a media tracker: records activity, stops the state's delegate, then runs
 * the tracker's closed and close callbacks in that order.
 */
package app.analytics

internal class TrackerCloseAction(
  private val tracker: MediaTrackerImpl,
  private val state: MediaTracker
) : (SdkComponent) -> Unit {
  override fun invoke(it: SdkComponent) {
    tracker.run {
      trackActivity()
      state.delegate.stop()
      onTrackerClosed(state)
      onTrackerClose()
    }
  }
}
