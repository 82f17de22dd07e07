/*
 * Passes when the helper's numeric reading of the input equals the expected value converted to
 * Double.
 */
package app.query.functions

class NumberEqualsDoublePredicate(
    private val helper: PropertyAccessor,
    private val expected: Any?
) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        // A non-Number expected value makes the cast throw.
        return (helper.asNumber(p1) == (expected as Number).toDouble())
    }
}
