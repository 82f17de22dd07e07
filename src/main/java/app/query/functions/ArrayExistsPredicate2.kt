/*
 * Looks up the items path on the input through the accessor and passes the value it finds, with
 * the predicate, to arrayExists. A null lookup gives false.
 */
package app.query.functions

class ArrayExistsPredicate2(
    private val evaluator: PropertyAccessor,
    private val items: List<Any?>,
    private val predicate: (Any?) -> Boolean,
) : (Any?) -> Boolean {
    override fun invoke(input: Any?): Boolean =
        evaluator.resolveProperty(input, items)?.let {
            evaluator.arrayExists(
                arrayProp = it,
                predicate = predicate,
            )
        } ?: false
}
