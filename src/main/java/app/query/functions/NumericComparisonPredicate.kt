/*
 * Resolves a property by path through the helper, reads it as a number and applies the comparator
 * with the value first and the threshold second.
 */
package app.query.functions

class NumericComparisonPredicate(
    private val helper: PropertyAccessor,
    private val threshold: Number,
    private val path: List<String>,
    private val comparator: (Double, Double) -> Boolean
) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        val value =
            helper.resolveProperty(p1, path) ?: return false
        val asNumber = helper.asNumber(value) ?: return false
        // With a greater-than comparator and threshold 10, a value of 12 calls comparator(12.0,
        // 10.0) and passes.
        return comparator(asNumber.toDouble(), threshold.toDouble())
    }
}
