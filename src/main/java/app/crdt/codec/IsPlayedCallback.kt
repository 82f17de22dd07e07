package app.crdt.codec

import com.welredor.queryengine.state.CRDTState

/** The group states that a group payload holds. */
typealias GroupState = IsPlayedCallback

/**
 * A group of states by key with its limit: [Unbounded], [WindowedState], [UniqueLimitState] or
 * [CountLimit].
 */
interface IsPlayedCallback {
    fun clean(): IsPlayedCallback

    fun isEmpty(): Boolean

    fun map(f: (CRDTState) -> CRDTState): IsPlayedCallback

    /** Drops the keys beyond the limit. */
    fun trim(): IsPlayedCallback

    fun collect(f: (CRDTState) -> CRDTState?): IsPlayedCallback

    fun <K> collect(map: Map<K, CRDTState>, f: (CRDTState) -> CRDTState?): Map<K, CRDTState> =
        IxteTroCallback.collect(this, map, f)

    fun <Key : Comparable<Key>?, V> trimMap(limit: Key?, map: Map<Key, V>): Map<Key, V> =
        IxteTroCallback.trimMap(this, limit, map)
}

/**
 * The shared implementations of [IsPlayedCallback.collect] and [IsPlayedCallback.trimMap].
 */
object IxteTroCallback {
    /** Applies [f] to each state, leaving out the keys whose result is null. */
    @JvmStatic
    fun <K, S : CRDTState?> collect(self: IsPlayedCallback, map: Map<K, S>, f: (S) -> CRDTState?): Map<K, CRDTState> {
        val result = LinkedHashMap<K, CRDTState>(map.size)
        for ((k, v) in map) {
            val next = f(v) ?: continue
            result[k] = next
        }
        return result
    }

    /** Keeps the keys at or above [limit]; with no limit the map is kept whole. */
    @JvmStatic
    fun <Key : Comparable<Key>?, V> trimMap(self: IsPlayedCallback, limit: Key?, map: Map<Key, V>): Map<Key, V> {
        if (limit == null) return map
        return map.filterKeys { it != null && it >= limit }
    }
}

/** The larger of two keys; null is lowest. */
fun <T : Comparable<T>> getMax(a: T?, b: T?): T? = when {
    a == null -> b
    b == null -> a
    a >= b -> a
    else -> b
}
