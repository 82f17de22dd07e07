package app.analytics

internal class AggregationStarter(
  private val aggregator: PageTrackingContext,
  private val trackerProvider: PageTrackerManager
) : (SdkComponent) -> Unit {
  /**
   * Uses the SDK's aggregator and the manager's page context as they are at invocation time.
   */
  override fun invoke(sdk: SdkComponent) {
    aggregator.tracker.startAggregation(
      sdk.eventAggregator,
      trackerProvider.pageContext
    )
  }
}
