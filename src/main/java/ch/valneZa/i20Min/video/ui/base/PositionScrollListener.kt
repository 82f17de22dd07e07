/*
 * On each scroll, forwards the event to the optional callback, then saves the first visible
 * position and its left edge under key in the shared store.
 */
package ch.valneZa.i20Min.video.ui.base

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.valneZa.i20Min.video.domain.model.PositionHolderElement

internal class PositionScrollListener(
    private val callback: ((RecyclerView, Int, Int) -> Unit)?,
    private val store: ScrollPositionStore,
    private val key: Int
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        callback?.invoke(recyclerView, dx, dy)

        // This requires a LinearLayoutManager. With no children, the saved offset is 0.
        val view = (recyclerView.layoutManager as LinearLayoutManager).getChildAt(0)
        val leftValue = view?.left ?: 0

        store.positions[key] = PositionHolderElement(
            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition(),
            leftValue
        )
    }
}
