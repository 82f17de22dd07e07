/*
 * Tests whether the accessor's string reading of the input equals the literal's value. The literal
 * must be a QStringValue.
 */
package app.query.functions

import app.query.interpret.Literal
import app.query.interpret.QStringValue

class StringValueMatcher(
    private val value: Literal,
    private val evaluator: PropertyAccessor,
) : (Any?) -> Boolean {
    override fun invoke(input: Any?): Boolean = evaluator.asString(input) == (value as QStringValue).value
}
