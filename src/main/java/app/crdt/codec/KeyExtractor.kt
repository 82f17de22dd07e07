/*
 * Returns a map entry's key, used for CountLimit.trim's sort.
 */
package app.crdt.codec

object KeyExtractor : (Map.Entry<Comparable<Any?>, *>) -> Comparable<Any?> {
    override fun invoke(p1: Map.Entry<Comparable<Any?>, *>): Comparable<Any?> =
        p1.key
}
