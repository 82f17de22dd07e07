/*
 * Passes when the event time the helper finds for the input is at least the threshold, both
 * truncated to Long.
 */
package app.query.functions

class EventTimeAtLeastPredicate(
    private val helper: PropertyAccessor,
    private val events: List<*>,
    private val threshold: Number
) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        helper.eventTime(events, p1)?.let {
            // When no time is found it counts as 0: a threshold of 0 passes, a threshold of 5
            // fails.
            return (it.toLong() >= threshold.toLong())
        } ?: return threshold.toLong() <= 0
    }
}
