/*
 * Filter predicate that returns a pair's second value; it fails unless that value is a non-null
 * Boolean.
 */
package app.event.tracking

internal object PairSecondSelector : (Pair<*, *>) -> Boolean {
    override fun invoke(p: Pair<*, *>): Boolean {
        return p.second as Boolean
    }
}
