package app.query.functions

/**
 * Checks if an array contains a specific string value.
 *
 * This function node checks if the array at specified property path contains a string element that
 * matches the expected value. The comparison is performed on the string representation of array elements.
 * Returns false if the property doesn't exist.
 */
internal class ArrayContainsString(
    val evaluator: PredicateFactory,
    val expected: String,
    private val path: List<String>,
) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        // A missing or null property gives false; each element is converted with asString before
        // comparing with expected.
        return evaluator.resolveProperty(p1, path)?.let {
            evaluator.arrayExists(it) {
                evaluator.asString(it) == expected
            }
        } ?: false
    }
}
