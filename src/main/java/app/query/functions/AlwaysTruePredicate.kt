/*
 * Predicate that accepts every input, null included, and is shared through one singleton instance.
 */
package app.query.functions

class AlwaysTruePredicate : (Any?) -> Boolean {
    companion object {
        val ALWAYS_TRUE = AlwaysTruePredicate()
    }

    override fun invoke(p1: Any?): Boolean {
        return true
    }
}
