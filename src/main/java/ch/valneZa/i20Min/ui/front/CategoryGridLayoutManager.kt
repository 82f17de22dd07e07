/*
 * Two-column prefetching grid for the category list that, after each completed layout pass, calls
 * clearBackground on the fragment's clearBackgroundDelegate; with no delegate set, layout behaves
 * as the base class.
 */
package ch.valneZa.i20Min.ui.front

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.ui.misc.prefetch.PrefetchingGridLayoutManager

class CategoryGridLayoutManager(
  context: Context,
  private val fragment: CategoryFragment
) :
  PrefetchingGridLayoutManager(context, 2) {
  override fun onLayoutCompleted(state: RecyclerView.State) {
    super.onLayoutCompleted(state)
    if (fragment.clearBackgroundDelegate != null) {
      fragment.clearBackgroundDelegate!!.clearBackground()
    }
  }
}
