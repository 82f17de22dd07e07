package ch.valneZa.i20Min.ui.front

/**
 * Collects brand view config from the ViewModel.
 */
internal suspend fun collectBrandView(fragment: CategoryFragment) {
  // Suspends until the flow completes or the coroutine is cancelled.
  fragment.viewModel.brandViewConfig.collect(BrandViewCollector(fragment))
}
