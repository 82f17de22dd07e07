/*
 * Returns the first value of an Int-keyed pair, for example as the selector in map.
 */
package app.event.tracking

import kotlin.Pair

object PairFirstSelector : (Pair<Int, Any?>) -> Int {
    override fun invoke(pair: Pair<Int, Any?>): Int {
        return pair.first as Int
    }
}
