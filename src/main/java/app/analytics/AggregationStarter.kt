package app.analytics

internal class AggregationStarter(
  private val aggregator: PageTracker,
  private val trackerProvider: PageTrackerManager
) : (SdkComponent) -> Unit {
  /**
   * Starts the page tracker's delegate aggregating the SDK's event aggregator within the tracker
   * provider's coroutine scope.
   */
  override fun invoke(sdk: SdkComponent) {
    aggregator.delegate.startAggregation(
      sdk.eventAggregator,
      trackerProvider.coroutineScope
    )
  }
}
