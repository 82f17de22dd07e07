/*
 * Passes when the event time the helper finds for the input is at most the threshold, both
 * truncated to Long.
 */
package app.query.functions

class EventTimeAtMostOrUnsetPredicate(
    private val helper: PropertyAccessor,
    private val events: List<*>,
    private val threshold: Number
) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        helper.eventTime(events, p1)?.let {
            // When no time is found it counts as 0, so any threshold of 0 or more passes.
            return (it.toLong() <= threshold.toLong())
        } ?: return threshold.toLong() >= 0
    }
}
