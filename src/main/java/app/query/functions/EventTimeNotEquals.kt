/*
 * Matches only when an event time exists at the path and, truncated to Long, differs from the
 * expected value.
 */
package app.query.functions

internal class EventTimeNotEquals(private val evaluator: PredicateFactory, private val path: List<String>, private val expected: Number) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        val value = evaluator.eventTime(path, p1)
        return value != null && value.toLong() != expected.toLong()
    }
}
