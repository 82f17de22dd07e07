package app.combine

import app.core.PairCombiners

/**
 * A [Combiner] for pairs that combines the first components with [SA] and the second ones with [SB].
 */
class PairCombiner<A, B>(
    private val SA: Combiner<A>,
    private val SB: Combiner<B>
) : Combiner<Pair<A, B>> {
    /**
     * append and combine share one path, so they always agree.
     */
    override fun append(a: Pair<A, B>, b: Pair<A, B>): Pair<A, B> {
        return a.combine(b)
    }

    override fun Pair<A, B>.combine(b: Pair<A, B>): Pair<A, B> {
        // First components go through SA, second through SB.
        return PairCombiners.combine(this, SA, SB, b)
    }
}
