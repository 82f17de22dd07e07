/*
 * Tests whether the input's string reading differs from expected. Non-null input with no string
 * reading counts as different.
 */
package app.query.functions

class StringNotEqualsPredicate(
    private val evaluator: PropertyAccessor,
    private val expected: String,
) : (Any?) -> Boolean {
    override fun invoke(input: Any?): Boolean =
        if (input != null) {
            evaluator.asString(input)?.let { it != expected } ?: true
        } else {
            // expected is a non-null String, so a null input always counts as different.
            expected != input
        }
}
