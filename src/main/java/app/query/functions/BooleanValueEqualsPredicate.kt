/*
 * Passes when the helper's boolean reading of the input equals the stored expected value, compared
 * with Kotlin equality.
 */
package app.query.functions

class BooleanValueEqualsPredicate(
    private val helper: PropertyAccessor,
    private val expected: Any?
) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        return helper.asBoolean(p1) == expected
    }
}
