/*
 * Resolves the value at a property path through the evaluator and applies the wrapped predicate to
 * it. A path that resolves to null yields false.
 */
package app.query.functions

internal class NestedValuePredicate(
    private val evaluator: PredicateFactory,
    private val path: List<String>,
    private val predicate: (Any?) -> Boolean,
) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        val value = evaluator.resolveProperty(p1, path)
        return if (value != null) predicate(value) else false
    }
}
