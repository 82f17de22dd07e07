package app.crdt.codec

/** Add command with an optional upper bound. */
data class Add(
    override val n: Int = 1,
    override val bound: Numeric? = null,
) : BoundSpec {
    /**
     * Replaces only n; the bound is carried over to the copy.
     */
    override fun withValue(n: Int): Op = copy(n = n)
}
