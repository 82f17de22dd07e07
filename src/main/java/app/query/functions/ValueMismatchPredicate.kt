/*
 * Reports whether an input differs from a literal, comparing in the literal's own kind. NullValue
 * checks only presence, and boolean, number and string literals use the accessor's matching
 * reading.
 */
package app.query.functions

import app.query.interpret.BooleanValue
import app.query.interpret.DoubleCondition
import app.query.interpret.Literal
import app.query.interpret.LongValue
import app.query.interpret.NullValue
import app.query.interpret.QStringValue

class ValueMismatchPredicate(
    private val value: Literal,
    private val evaluator: PropertyAccessor,
) : (Any?) -> Boolean {
    /**
     * A LongValue is widened to a double before comparing, so 3 and 3.0 count as equal. A number
     * or string reading that comes back null differs from the literal's value.
     */
    override fun invoke(input: Any?): Boolean =
        when (val value = value) {
            is NullValue -> (input != null)
            is BooleanValue -> evaluator.asBoolean(input) != value.value
            is LongValue -> evaluator.asNumber(input) != value.value.toDouble()
            is DoubleCondition -> evaluator.asNumber(input) != value.value
            is QStringValue -> evaluator.asString(input) != value.value
        }
}
