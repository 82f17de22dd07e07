/*
 * A grid layout manager that, on each prefetch pass, adds chosen adapter positions to
 * RecyclerView's prefetch on top of the grid's own.
 */
package ch.valneza.unity.ui.misc.prefetch

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A grid of [spanCount] columns that prefetches the rows given to [updatePrefetchPositions]. */
open class PrefetchingGridLayoutManager(context: Context, spanCount: Int) :
    GridLayoutManager(context, spanCount), PrefetchingLayoutManager {

    /**
     * Replaced, never merged, by each updatePrefetchPositions call; while empty, nothing extra is
     * prefetched.
     */
    private var positions: List<Int> = emptyList()
    private var preloadRange = 0

    override fun updatePrefetchPositions(positions: List<Int>, preloadRange: Int) {
        this.positions = positions
        this.preloadRange = preloadRange
    }

    override fun collectAdjacentPrefetchPositions(dx: Int, dy: Int, state: RecyclerView.State, layoutPrefetchRegistry: LayoutPrefetchRegistry) {
        super.collectAdjacentPrefetchPositions(dx, dy, state, layoutPrefetchRegistry)
        // Example: last visible 10, range 3, 20 items gives positions 11 to 13, each added at
        // distance 0.
        prefetchTargets(positions, preloadRange, findLastVisibleItemPosition(), state.itemCount)
            .forEach { layoutPrefetchRegistry.addPosition(it, 0) }
    }
}
