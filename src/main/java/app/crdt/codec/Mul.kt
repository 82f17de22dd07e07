/*
 * A Mul command over n values; withValue keeps its optional bound.
 */
package app.crdt.codec

data class Mul(
    override val n: Int = 1,
    override val bound: Numeric? = null,
) : BoundSpec {
    override fun withValue(n: Int): Op = Mul(n, bound)
}
