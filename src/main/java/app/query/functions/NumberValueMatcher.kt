/*
 * Tests whether the input's numeric reading equals the LongValue literal widened to a double, so a
 * literal 5 matches 5.0.
 */
package app.query.functions

import app.query.interpret.Literal
import app.query.interpret.LongValue

class NumberValueMatcher(
    private val value: Literal,
    private val evaluator: PropertyAccessor,
) : (Any?) -> Boolean {
    override fun invoke(input: Any?): Boolean = evaluator.asNumber(input) == (value as LongValue).value.toDouble()
}
