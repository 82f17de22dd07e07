/*
 * Holds states grouped by key, with a limit and a target count n of unique entries. Trimming walks
 * keys from the highest down, gathering the inner keys of unbounded groups until n distinct ones
 * are seen. The key reached is then combined with the current limit. The result bounds the group
 * through the shared trimMap.
 */
package app.crdt.codec

import com.welredor.queryengine.state.CRDTState

data class UniqueLimitState(val n: Int, val limit: Comparable<Any?>?, val group: Map<Comparable<Any?>, CRDTState>) : IsPlayedCallback {
    override fun clean(): IsPlayedCallback {
        return this
    }

    /**
     * Empty only when no limit is set and the group has no entries.
     */
    override fun isEmpty(): Boolean {
        return this.limit == null && this.group.isEmpty()
    }

    override fun map(f: (CRDTState) -> CRDTState): IsPlayedCallback {
        val mapped = this.group.mapValues { f(it.value) }
        return UniqueLimitState(
            this.n,
            this.limit,
            mapped,
        )
    }

    override fun toString(): String {
        return "UniqueLimit(n=${n}, limit=${limit}, group=${group})"
    }

    override fun trim(): IsPlayedCallback {
        // The comparator sorts keys from high to low, so null keys come last.
        val sorted = this.group.toList().sortedWith(TrimOrderComparator())
        val seen = LinkedHashSet<Any?>()
        // With no entries the cutoff stays null.
        var cutoff: Comparable<Any?>? = sorted.firstOrNull()?.first
        // Walk keys from the highest down until at least n unique entries have been seen
        for ((key, state) in sorted) {
            // Entries that are not unbounded groups are skipped and never move the cutoff.
            val unbounded = state?.asUnboundedGroup() ?: continue
            seen.addAll(unbounded.value.keys)
            cutoff = key
            // Example with n=3 and keys 9 {a,b}, 7 {b}, 5 {c}: the set grows to 2, 2, then 3, so
            // the loop stops with cutoff 5.
            if (seen.size >= n) {
                break
            }
        }
        val max = getMax(cutoff, this.limit)
        val keys = this.trimMap(max, this.group)
        return UniqueLimitState(n, max, keys)
    }

    override fun <Key : Comparable<Key>?, V> trimMap(limit: Key?, map: Map<Key, V>): Map<Key, V> {
        return IxteTroCallback.trimMap(this, limit, map)
    }

    override fun collect(f: (CRDTState) -> CRDTState?): IsPlayedCallback {
        return UniqueLimitState(n, limit, collect(group, f))
    }

    class TrimOrderComparator(): Comparator<Pair<Comparable<Any?>?, CRDTState>> {
        override fun compare(a: Pair<Comparable<Any?>?, CRDTState>, b: Pair<Comparable<Any?>?, CRDTState>): Int {
            return compareValues(b.first, a.first)
        }
    }
}
