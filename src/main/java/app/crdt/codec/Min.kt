/*
 * A Min command over n values; withValue copies it with another count.
 */
package app.crdt.codec

data class Min(
    override val n: Int = 1,
) : Op {
    override fun withValue(n: Int): Op = Min(n)
}
