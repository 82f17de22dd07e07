/*
 * Reads a property from an Event2 by path, converts it with the helper to a number and applies the
 * comparator with the value first and the threshold second.
 */
package app.query.functions

import app.json.Event2

class PropertyNumericComparison(
    private val helper: PropertyAccessor,
    private val threshold: Number,
    private val path: List<String>,
    private val comparator: (Double, Double) -> Boolean
) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        // A null event, a missing property or a non-numeric value fails; a value of 3 against
        // threshold 5 with less-than calls comparator(3.0, 5.0).
        val event = p1 as Event2? ?: return false
        val value = event.getProperty_(path) ?: return false
        val asNumber = helper.asNumber(value) ?: return false
        return comparator(asNumber.toDouble(), threshold.toDouble())
    }
}
