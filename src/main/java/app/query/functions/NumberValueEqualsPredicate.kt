/*
 * Compares the helper's numeric reading of the input with a LongValue literal widened to Double.
 */
package app.query.functions

import app.query.interpret.LongValue
import app.query.interpret.Literal

class NumberValueEqualsPredicate(
    private val expected: Literal,
    private val helper: PropertyAccessor
) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        // Widening lets a Long literal of 5 match a reading of 5.0; any other literal type makes
        // the cast throw.
        return (helper.asNumber(p1) == (expected as LongValue).value.toDouble())
    }
}
