package ch.valneZa.i20Min.video.ui.base

import androidx.recyclerview.widget.RecyclerView

/** Keeps and restores the scroll position of a horizontal list under a key (its row position). */
interface ScrollPositionHolder {
    fun restoreScrollState(recyclerView: RecyclerView, key: Int)

    fun setPositionListener(recyclerView: RecyclerView, key: Int, function: ((RecyclerView, Int, Int) -> Unit)?)
}
