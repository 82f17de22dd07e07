/*
 * Tests the accessor's numeric reading of the input against threshold with <=. No number gives
 * false.
 */
package app.query.functions

class LessOrEqualPredicate(
    private val evaluator: PropertyAccessor,
    private val threshold: Double,
) : (Any?) -> Boolean {
    override fun invoke(input: Any?): Boolean =
        evaluator
            .asNumber(input)
            ?.let { it <= threshold }
            ?: false
}
