/*
 * Tags a list with the fixed key given at construction, as a Pair.
 */
package app.event.tracking

class KeyedListPairFunction(private val key: String) : (List<*>) -> Pair<String, List<*>> {
    override fun invoke(p1: List<*>): Pair<String, List<*>> {
        return Pair(key, p1)
    }
}
