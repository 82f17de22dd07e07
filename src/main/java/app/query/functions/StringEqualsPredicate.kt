/*
 * Compares the helper's string reading of the input with the text in a QStringValue literal; other
 * literal types make the cast throw.
 */
package app.query.functions

import app.query.interpret.Literal
import app.query.interpret.QStringValue

class StringEqualsPredicate(private val expected: Literal, private val helper: PropertyAccessor) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        return (helper.asString(p1) == (expected as QStringValue).value)
    }
}
