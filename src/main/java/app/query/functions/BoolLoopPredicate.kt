/*
 * Resolves the items path on the input and hands the collection it finds to boolLoopFiltered, with
 * the matcher, the else predicate and bool set to false. A null lookup gives false.
 */
package app.query.functions

class BoolLoopPredicate(
    private val evaluator: PropertyAccessor,
    private val items: List<Any?>,
    private val matcher: (Any?) -> Any,
    private val elsePredicate: (Any?) -> Any,
) : (Any?) -> Any {
    override fun invoke(input: Any?): Any {
        val elem = items

        return evaluator.resolveProperty(input, elem)?.let {
            evaluator.boolLoopFiltered(collection = it, matcher = matcher, elsePredicate = elsePredicate, bool = false)
        } ?: false
    }
}
