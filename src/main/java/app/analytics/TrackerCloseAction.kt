package app.analytics

internal class TrackerCloseAction(
  private val tracker: SdkCore,
  private val state: VideoPlayer
) : (SdkCore) -> Unit {
  override fun invoke(it: SdkCore) {
    (tracker as VideoPlayerTrackerImpl).run {
      trackActivity()
      state.player.stop()
      onTrackerClosed(state)
      onTrackerClose()
    }
  }
}
