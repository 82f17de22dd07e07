/*
 * Null input fails at once; anything else passes when the helper's arrayExists finds an element
 * the predicate accepts.
 */
package app.query.functions

class ArrayExistsPredicate(private val helper: PropertyAccessor, private val predicate: (Any?) -> Boolean) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        if (p1 == null) return false
        return helper.arrayExists(p1, predicate)
    }
}
