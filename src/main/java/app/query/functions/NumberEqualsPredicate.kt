/*
 * Compares the helper's numeric reading of the input with the Double held in a DoubleCondition
 * literal.
 */
package app.query.functions

import app.query.interpret.DoubleCondition
import app.query.interpret.Literal

class NumberEqualsPredicate(
    private val expected: Literal,
    private val helper: PropertyAccessor
) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        // Any other literal type makes the cast throw; an input with no numeric reading never
        // equals the value.
        return (helper.asNumber(p1) == (expected as DoubleCondition).value)
    }
}
