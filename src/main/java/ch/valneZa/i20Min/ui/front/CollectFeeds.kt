package ch.valneZa.i20Min.ui.front

/**
 * Collects feed resources from the ViewModel.
 */
internal suspend fun collectFeeds(fragment: CategoryFragment) {
  // Suspends until the feeds flow completes or the coroutine is cancelled.
  fragment.viewModel.feeds.collect(FeedsCollector(fragment))
}
