/*
 * Same as CategoryLinearLayoutManager: a prefetching linear layout whose every completed layout
 * pass ends by calling clearBackground on the fragment's clearBackgroundDelegate, if present.
 */
package ch.valneZa.i20Min.ui.front

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.ui.misc.prefetch.PrefetchingLinearLayoutManager

class CategoryLinearLayoutManagerAlt(
  context: Context,
  private val fragment: CategoryFragment
) :
  PrefetchingLinearLayoutManager(context) {
  override fun onLayoutCompleted(state: RecyclerView.State) {
    super.onLayoutCompleted(state)
    if (fragment.clearBackgroundDelegate != null) {
      fragment.clearBackgroundDelegate!!.clearBackground()
    }
  }
}
