/*
 * Returns a pair's second element cast to Int, failing otherwise.
 */
package app.event.tracking

internal object PairSecondSelector3 : (Pair<*, *>) -> Int {
    override fun invoke(pair: Pair<*, *>): Int {
        return pair.second as Int
    }
}
