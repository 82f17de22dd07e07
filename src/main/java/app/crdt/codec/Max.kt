/*
 * Max command carrying a count n; withValue returns a copy with a new n.
 */
package app.crdt.codec

data class Max(
    override val n: Int = 1,
) : Op {
    override fun withValue(n: Int): Op = copy(n = n)
}
