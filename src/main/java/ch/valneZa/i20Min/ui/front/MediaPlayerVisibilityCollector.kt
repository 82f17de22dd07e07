package ch.valneZa.i20Min.ui.front

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for media player visibility changes.
 */
internal class MediaPlayerVisibilityCollector(
  private val fragment: CategoryFragment
) : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    // The brand view is redrawn the same way whether the player became visible or hidden.
    fragment.setBrandView()
  }
}
