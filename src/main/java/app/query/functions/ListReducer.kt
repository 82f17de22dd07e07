/*
 * Reduces the input list through the QueryFactory with reduceFromBoolean set to false.
 */
package app.query.functions

class ListReducer(
    private val listOps: QueryFactory,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = listOps.reduce(list = p1 as List<Any>, reduceFromBoolean = false)
}
