/*
 * Passes when the helper's string reading of the input equals the expected string exactly.
 */
package app.query.functions

class StringMatchPredicate(
    private val helper: PropertyAccessor,
    private val expected: String
) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        // An input with no string form fails before the comparison.
        val asString = helper.asString(p1) ?: return false
        return (asString == expected)
    }
}
