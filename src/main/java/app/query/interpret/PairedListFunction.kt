/*
 * Adapts a property identifier and a list of values into an AnyPredicateMatch, and the accessor it
 * receives goes unused.
 */
package app.query.interpret

import app.query.functions.AnyPredicateMatch
import app.query.functions.PropertyAccessor
import app.query.functions.PropertyIdentifier

class PairedListFunction(private val receiver: PropertyAccessor): (PropertyIdentifier, List<Any?>) -> AnyPredicateMatch {
    override fun invoke(p1: PropertyIdentifier, p2: List<Any?>): AnyPredicateMatch {
        return AnyPredicateMatch(property = p1.value, function = p2)
    }
}
