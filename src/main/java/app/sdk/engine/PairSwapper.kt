/*
 * Builds a new pair from the old second element and the replacement: for example, (a, b) with c
 * gives (b, c). SWAP is a shared instance.
 */
package app.sdk.engine

internal class PairSwapper : (Pair<*, *>, Any?) -> Pair<*, *> {

    override fun invoke(pair: Pair<*, *>, replacement: Any?): Pair<*, *> {
        return Pair(pair.second, replacement)
    }

    companion object {
        val SWAP = PairSwapper()
    }
}
