/*
 * Predicate that passes only for null input, shared as one singleton instance.
 */
package app.query.functions

class IsNullPredicate : (Any?) -> Boolean {
    companion object {
        val IS_NULL = IsNullPredicate()
    }

    override fun invoke(p1: Any?): Boolean {
        return p1 == null
    }
}
