/*
 * Matches when a non-null argument holds an element whose string form equals expected; a null
 * argument gives false.
 */
package app.query.functions

internal class StringArrayContains(private val evaluator: PredicateFactory, private val expected: String) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        return if (p1 != null) evaluator.arrayExists(p1) {
            evaluator.asString(it) == expected
        } else false
    }
}
