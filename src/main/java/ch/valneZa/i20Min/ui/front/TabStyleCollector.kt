/*
 * Applies a tab style only when it differs from the stored categoryTabStyle, then redraws brand
 * view, background and item decorations before rebinding every row and reloading data.
 */
package ch.valneZa.i20Min.ui.front

import ch.valneZa.i20Min.base.ui.TabStyle
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for tab style changes.
 */
internal class TabStyleCollector(
  private val fragment: CategoryFragment
) : FlowCollector<TabStyle> {
  override suspend fun emit(value: TabStyle) {
    if (fragment.categoryTabStyle != value) {
      fragment.categoryTabStyle = value
      fragment.setBrandView()
      fragment.updateBackgroundColor()
      fragment.initItemDecoration()
      fragment.invalidateItemDecorations()
      val adapter = fragment.binding.cfRecyclerView.adapter
      adapter?.notifyDataSetChanged()
      fragment.viewModel.refresh()
    }
  }
}
