/*
 * Asks the ArticlesAdapter to check kick word animations as list items come into view. A scroll
 * listener, registered at construction, checks only the last visible item on each scroll.
 * onItemsListSubmitted waits for the next layout pass and then checks every item from position 0
 * to the last visible one.
 */
package ch.valneZa.i20Min.ui.front

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.valneZa.i20Min.ui.front.adapters.ArticlesAdapter
import viewutils.setOnGlobalLayoutCallback

class KickWordAnimationHelper(private val recView: RecyclerView) {

    /**
     * Resolved once, on first use. It stays null if the adapter or layout manager is of another
     * type, and then no check runs.
     */
    private val adapter by lazy { recView.adapter as? ArticlesAdapter }

    private val layoutManager by lazy { recView.layoutManager as? LinearLayoutManager }

    init {
        recView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                layoutManager
                    ?.findLastVisibleItemPosition()
                    ?.let { lastVisibleItemPosition ->
                        if (lastVisibleItemPosition != -1) {
                            val viewHolder =
                                recView.findViewHolderForAdapterPosition(lastVisibleItemPosition)
                            adapter?.checkForKickWordAnimation(viewHolder)
                        }
                    }
            }
        })
    }

    /**
     * Once the layout has been done, checks the kick word animation of every item
     * from the first one up to the last visible one.
     */
    fun onItemsListSubmitted() {
        recView.setOnGlobalLayoutCallback({
            val lastVisibleItemPosition: Int =
                (recView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: -1

            if (lastVisibleItemPosition == -1) return@setOnGlobalLayoutCallback

            // With last visible position 4, positions 0 to 4 are checked, which is five lookups.
            for (index in 0..lastVisibleItemPosition) {
                val viewHolder = recView.findViewHolderForAdapterPosition(index)
                adapter?.checkForKickWordAnimation(viewHolder)
            }
        })
    }
}
