/*
 * Compares the input, as read by the helper's asBoolean, with the boolean held in the literal.
 */
package app.query.functions

import app.query.interpret.BooleanValue
import app.query.interpret.Literal

class BooleanEqualsPredicate(
    private val expected: Literal,
    private val helper: PropertyAccessor
) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        // The literal must be a BooleanValue, or the cast throws at invocation time.
        return (helper.asBoolean(p1) == (expected as BooleanValue).value)
    }
}
