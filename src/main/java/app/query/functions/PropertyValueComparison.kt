/*
 * Compares one event property with a typed Literal condition. The property is looked up on the
 * event by path, then coerced through the evaluator to the condition's type before an equality
 * check.
 */
package app.query.functions

import app.json.Event2 as Event
import app.query.interpret.BooleanValue
import app.query.interpret.DoubleCondition
import app.query.interpret.Literal
import app.query.interpret.LongValue
import app.query.interpret.NullValue
import app.query.interpret.QStringValue

internal class PropertyValueComparison(
    private val path: List<String>,
    val condition: Literal,
    private val evaluator: PredicateFactory,
) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        // A null input returns false at once, while a non-null input that is not an Event fails
        // the cast.
        val source = p1 as Event? ?: return false
        // A LongValue is widened to double before comparing, so LongValue 3 matches a property
        // whose number form is 3.0. NullValue matches only an absent or null property, and any
        // other Literal subtype throws IllegalArgumentException.
        return source.getProperty_(path).let { event ->
            when (condition) {
                is QStringValue -> evaluator.asString(event) == condition.value
                is DoubleCondition -> evaluator.asNumber(event) == condition.value
                is LongValue -> evaluator.asNumber(event) == condition.value.toDouble()
                is BooleanValue -> evaluator.asBoolean(event) == condition.value
                is NullValue -> event == null
                else -> throw IllegalArgumentException("invalid property type when comparing properties [$condition]")
            }
        }
    }
}
