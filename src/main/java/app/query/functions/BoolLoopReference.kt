/*
 * Delegates every call to PropertyAccessor.boolLoopRun, passing the stored items, the negated flag
 * and the input.
 */
package app.query.functions

class BoolLoopReference(private val items: List<Any?>, private val negated: Boolean) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        return PropertyAccessor.boolLoopRun(items, negated, p1)
    }
}
