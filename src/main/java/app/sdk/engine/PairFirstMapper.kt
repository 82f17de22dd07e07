/*
 * Returns a pair's first element; FIRST is a shared instance.
 */
package app.sdk.engine

internal class PairFirstMapper : Function1<Pair<*, *>, Any?> {

    override fun invoke(pair: Pair<*, *>): Any? {
        return pair.first
    }

    companion object {
        val FIRST = PairFirstMapper()
    }
}
