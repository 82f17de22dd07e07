/*
 * Tests whether the accessor's string reading of the input equals expected. Non-null input with no
 * string reading gives false.
 */
package app.query.functions

class StringEqualsPredicate2(
    private val evaluator: PropertyAccessor,
    private val expected: String,
) : (Any?) -> Boolean {
    override fun invoke(input: Any?): Boolean =
        if (input != null) {
            evaluator.asString(input)?.let {
                it == expected
            } ?: false
        } else {
            // expected is a non-null String, so a null input always gives false here.
            expected == input
        }
}
