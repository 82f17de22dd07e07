/*
 * Returns a pair's second value cast to Boolean, and the cast throws if that value is not a
 * Boolean.
 */
package app.event.tracking

import kotlin.Pair

object PairSecondSelector2 : (Pair<Int, Any?>) -> Boolean {
    override fun invoke(pair: Pair<Int, Any?>): Boolean {
        return pair.second as Boolean
    }
}
