package ch.valneZa.i20Min.ui.front

/**
 * Collects tab style updates and reacts to changes.
 */
internal suspend fun collectTabStyle(fragment: CategoryFragment) {
  // Keeps reacting to tab style changes until the coroutine is cancelled or the flow ends.
  fragment.viewModel.tabStyle.collect(TabStyleCollector(fragment))
}
