/*
 * A hash map from j0_2 keys to k6_2 values, built on node type z.t_2 and base class z.d_2.
 * putValue never changes the receiver: it returns either this map or a new one made from the node
 * and size change that put reports. Builder starts from an existing map and creates a new map only
 * when its node c no longer matches that map's node by identity. Empty is the shared size-0
 * starting instance.
 */
package persistent.map

import u.j0_2
import u.k6_2
import u.r0_2
import u.y2_2
import u.z2_2

internal class CompositionLocalHashMap(
    node: z.t_2<j0_2<Any?>, k6_2<Any?>>,
    size: Int
) : z.d_2<j0_2<Any?>, k6_2<Any?>>(node, size), z2_2 {

    override val entries: x.f_2<Map.Entry<j0_2<Any?>, k6_2<Any?>>>
        get() = z.n_2(this)

    override fun <T> get(key: j0_2<T>): T = r0_2.read(this, key)

    override fun builder(): Builder {
        return Builder(this)
    }

    /**
     * The key's hash code goes to put as the hash, with 0 as the last argument. A null result
     * keeps this map. Otherwise, for example, size 3 with result.b = 1 gives a new map of size 4.
     */
    override fun putValue(key: j0_2<Any?>, value: k6_2<Any?>): z2_2 {
        val result = a.put(
            key.hashCode(),
            key,
            value,
            0
        ) ?: return this
        return CompositionLocalHashMap(result.a, size + result.b)
    }

    class Builder(
        internal var map: CompositionLocalHashMap
    ) : z.f_2<j0_2<Any?>, k6_2<Any?>>(map), y2_2 {

        override fun build(): CompositionLocalHashMap {
            // This is a reference comparison, so a builder with no changes keeps returning the
            // same map instance.
            map = if (c !== map.a) {
                b = d0.d_2(0)
                CompositionLocalHashMap(c, size)
            } else {
                map
            }
            return map
        }
    }

    companion object {

        @Suppress("UNCHECKED_CAST")
        val Empty = CompositionLocalHashMap(
            z.t_2.e as z.t_2<j0_2<Any?>, k6_2<Any?>>,
            0
        )
    }
}
