/*
 * Prefetching linear layout for the category list that, once super finishes each layout pass,
 * calls clearBackground on the fragment's clearBackgroundDelegate, doing nothing extra while that
 * delegate is null.
 */
package ch.valneZa.i20Min.ui.front

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.ui.misc.prefetch.PrefetchingLinearLayoutManager

class CategoryLinearLayoutManager(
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
