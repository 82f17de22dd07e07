package app.crdt.codec

data class Max(
    override val n: Int = 1,
) : Operation {
    /**
     * Returns a new Max with only n replaced.
     */
    override fun withValue(n: Int): Operation = copy(n = n)
}
