/*
 * Holds states grouped by key under an optional window key. Trimming bounds the group by that key
 * through the shared trimMap. Mapping and collecting rebuild the state with the same key.
 */
package app.crdt.codec

import com.welredor.queryengine.state.CRDTState

/** Internal state keeping track of numeric grouping. */
data class WindowedState(val key: Comparable<Any?>?, val group: Map<Comparable<Any?>, CRDTState>) : IsPlayedCallback {
    override fun clean(): IsPlayedCallback {
        return this
    }

    /**
     * Empty only when the key is null and the group has no entries.
     */
    override fun isEmpty(): Boolean {
        return this.key == null && this.group.isEmpty()
    }

    override fun map(f: (CRDTState) -> CRDTState): IsPlayedCallback {
        val mapped = this.group.mapValues { f(it.value) }
        return WindowedState(
            this.key,
            mapped,
        )
    }

    override fun toString(): String {
        return "Windowed(key=${key}, group=${group})"
    }

    override fun trim(): IsPlayedCallback {
        // Without a key there is no bound, so the state is returned unchanged.
        val windowedState = key ?: return this;
        // The window key serves as the trim limit and is kept in the new state.
        val trimmed = IxteTroCallback.trimMap(this, windowedState, this.group)
        return WindowedState(windowedState, trimmed)
    }

    override fun <Key : Comparable<Key>?, V> trimMap(limit: Key?, map: Map<Key, V>): Map<Key, V> {
        return IxteTroCallback.trimMap(this, limit, map)
    }

    override fun collect(f: (CRDTState) -> CRDTState?): IsPlayedCallback {
        return WindowedState(key, collect(group, f))
    }
}
