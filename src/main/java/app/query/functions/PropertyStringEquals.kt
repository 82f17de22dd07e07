/*
 * Matches when the string form of the event property at the path equals expected; a null event
 * passes null to asString.
 */
package app.query.functions

import app.json.Event2 as Event

internal class PropertyStringEquals(private val evaluator: PredicateFactory, private val expected: String, private val path: List<String>) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        return evaluator.asString(((p1 as Event?)?.getProperty_(path))) == expected
    }
}
