package ch.valneZa.i20Min.ui.front

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for media player visibility changes.
 */
internal class MediaPlayerVisibilityCollector private constructor(
  private val categoryFragment: CategoryFragment?,
  private val frontFragment: FrontFragment?
) : FlowCollector<Boolean> {

  constructor(fragment: CategoryFragment) : this(fragment, null)

  constructor(fragment: FrontFragment) : this(null, fragment)

  /**
   * The value is unused: the category feed redraws its brand view, the front refreshes its menu
   * buttons.
   */
  override suspend fun emit(value: Boolean) {
    // The brand view is redrawn the same way whether the player became visible or hidden.
    categoryFragment?.setBrandView()
    frontFragment?.updateMenuButtonsState()
  }
}
