/*
 * Passes when the input's event time, truncated to Long, is at most the threshold; with no time it
 * fails.
 */
package app.query.functions

class EventTimeAtMostPredicate(
    private val helper: PropertyAccessor,
    private val threshold: Number
) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        // A threshold of 2.9 truncates to 2, so a time of 3 fails.
        return helper.eventTime(p1)?.toLong()?.let {
            return it <= threshold.toLong()
        } ?: return false
    }
}
