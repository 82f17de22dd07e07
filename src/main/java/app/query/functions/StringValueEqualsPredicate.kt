/*
 * Passes when the helper's string reading of the input equals the stored expected value, compared
 * with Kotlin equality.
 */
package app.query.functions

class StringValueEqualsPredicate(
    private val helper: PropertyAccessor,
    private val expected: Any?
) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        return helper.asString(p1) == expected
    }
}
