/*
 * With kind 0, reduces a DataPoint3 list through the context QueryFactory with reduceFromBoolean
 * set. Any other kind checks whether a pair's first item equals the context's userId.
 */
package app.query.functions

import app.event.tracking.UserIdAndSessionId

class ListOrPairPredicate(
    private val context: Any?,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any =
        when (kind) {
            0 -> (context as QueryFactory).reduce(p1 as List<DataPoint3>, reduceFromBoolean = true)
            else -> (p1 as Pair<String, *>).first == (context as UserIdAndSessionId).userId
        }
}
