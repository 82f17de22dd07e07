/*
 * Restores and records RecyclerView scroll positions per integer key in the given map, which
 * PositionScrollListener fills.
 */
package ch.valneZa.i20Min.video.ui.base

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.valneZa.i20Min.video.domain.model.PositionHolderElement
import ch.valneza.unity.ui.R

internal class ScrollPositionStore(val positions: HashMap<Int, PositionHolderElement>) :
    ScrollPositionHolder {
    override fun restoreScrollState(recyclerView: RecyclerView, key: Int) {
        // With no saved entry or a non-linear layout manager, the list is left as it is. Otherwise
        // the offset is reduced by margin_small: a saved 40 with an 8 px margin scrolls to offset
        // 32.
        positions[key]?.let {
            (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                it.visiblePosition,
                it.offset - recyclerView.context.resources.getDimensionPixelSize(R.dimen.margin_small)
            )
        }
    }

    override fun setPositionListener(
        recyclerView: RecyclerView,
        key: Int,
        function: ((RecyclerView, Int, Int) -> Unit)?
    ) {
        // Removes every existing scroll listener first, so only this tracker remains.
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(PositionScrollListener(function, this, key))
    }
}
