package ch.valneza.unity.ui.misc.prefetch

/**
 * A layout manager that builds chosen rows (ads, sections) ahead of time: while scrolling, each
 * of the given positions that lies within preloadRange rows past the visible ones is prefetched,
 * so it is ready (and its content loading) before it scrolls in.
 */
interface PrefetchingLayoutManager {
    fun updatePrefetchPositions(positions: List<Int>, preloadRange: Int)
}

/** The positions of [positions] that lie after [lastVisible] by at most [preloadRange] rows. */
internal fun prefetchTargets(positions: List<Int>, preloadRange: Int, lastVisible: Int, itemCount: Int): List<Int> =
    if (lastVisible < 0 || preloadRange <= 0) emptyList()
    else positions.filter { it in (lastVisible + 1)..minOf(lastVisible + preloadRange, itemCount - 1) }
