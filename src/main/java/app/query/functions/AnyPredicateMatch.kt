/*
 * Reads one property from an Event2 by path and passes when at least one of the given predicates
 * accepts that value.
 */
package app.query.functions

import app.json.Event2

class AnyPredicateMatch(
    private val path: List<String>,
    private val predicates: List<(Any?) -> Boolean>
) : (Any?) -> Boolean {
    /**
     * A null event or a missing property fails before any predicate runs, and an empty predicate
     * list always fails.
     */
    override fun invoke(p1: Any?): Boolean { val event = p1 as Event2? ?: return false
        val value = event.getProperty_(path) ?: return false
        return predicates.any { it.invoke(value) }
    }
}
