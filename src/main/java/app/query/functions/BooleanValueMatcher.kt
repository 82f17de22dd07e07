/*
 * Tests whether the accessor's boolean reading of the input equals the literal's value. The
 * literal must be a BooleanValue, or the cast throws.
 */
package app.query.functions

import app.query.interpret.BooleanValue
import app.query.interpret.Literal

class BooleanValueMatcher(
    private val value: Literal,
    private val evaluator: PropertyAccessor,
) : (Any?) -> Boolean {
    override fun invoke(input: Any?): Boolean = evaluator.asBoolean(input) == (value as BooleanValue).value
}
