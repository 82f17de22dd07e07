/*
 * Holds CRDT states keyed by comparable values, bounded by a count n and a limit key. trim works
 * out a new limit from the group's keys and the old limit, then hands both to trimMap to build the
 * new group. map and collect rebuild only the group's values and keep n and limit. The object
 * counts as empty only when it has no limit and no entries.
 */
package app.crdt.codec

import com.welredor.queryengine.state.CRDTState

data class CountLimit(
    val n: Int,
    val limit: Comparable<Any?>?,
    val group: Map<Comparable<Any?>, CRDTState>
) : IsPlayedCallback {
    override fun clean(): IsPlayedCallback = this
    override fun isEmpty(): Boolean = limit == null && group.isEmpty()
    override fun map(f: (CRDTState) -> CRDTState): IsPlayedCallback = CountLimit(
        n, limit, group.mapValues { f(it.value) }
    )
    override fun trim(): IsPlayedCallback {
        // New limit: the larger of the n-th largest key and the current limit
        val max = getMax(
            if (group.size >= n) {
                // Keys are sorted ascending, so index size - n picks the n-th largest key. For
                // example, keys 1, 3 and 5 with n = 2 give index 1, which is key 3.
                group.asSequence()
                    .map(KeyExtractor)
                    .sortedWith(ComparableComparator)
                    .elementAt(if (group.size >= n) group.size - n else 0)
            }
            else {
                // With fewer than n entries there is no candidate key, so getMax receives null
                // alongside the current limit.
                null
            },
            limit
        )
        return CountLimit(n, max, trimMap(max, group))
    }

    /**
     * Compares keys with compareValues, so KeyExtractor's keys sort in their natural order.
     */
    object ComparableComparator : Comparator<Comparable<Any?>> {
        override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int =
            compareValues(a, b)
    }

    override fun collect(f: (CRDTState) -> CRDTState?): IsPlayedCallback =
        CountLimit(n, limit, collect(group, f))
}
