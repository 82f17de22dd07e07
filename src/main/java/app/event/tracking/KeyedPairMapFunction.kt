/*
 * Pairs each map with the fixed key supplied at construction.
 */
package app.event.tracking

class KeyedPairMapFunction(private val key: String) : (Map<*, *>) -> Pair<String, Map<*, *>> {
    override fun invoke(p1: Map<*, *>): Pair<String, Map<*, *>> {
        return Pair(key, p1)
    }
}
