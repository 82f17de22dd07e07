/*
 * Passes when the input's event time, truncated to Long, differs from the threshold; with no time
 * it fails rather than passing.
 */
package app.query.functions

class EventTimeNotEqualPredicate(private val helper: PropertyAccessor, private val threshold: Number) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        return helper.eventTime(p1)?.toLong()?.let {
            return it != threshold.toLong()
        } ?: return false
    }
}
