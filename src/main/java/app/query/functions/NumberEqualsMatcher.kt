/*
 * Tests whether the accessor's numeric reading of the input equals the literal's value. The
 * literal must be a DoubleCondition.
 */
package app.query.functions

import app.query.interpret.DoubleCondition
import app.query.interpret.Literal

class NumberEqualsMatcher(
    private val value: Literal,
    private val evaluator: PropertyAccessor,
) : (Any?) -> Boolean {
    override fun invoke(input: Any?): Boolean = evaluator.asNumber(input) == (value as DoubleCondition).value
}
