/*
 * Bundles the literal, event, property, fsm and subexpression lookup tables passed to op
 * factories.
 */
package app.query.interpret

data class Lookups(
    val literalsLookup: List<String?>,
    val eventsLookup: List<Set<String>>,
    val propertiesLookup: List<List<String>>,
    val fsmLookup: List<List<Map<String, Int>>>,
    val subexpressionsLookup: Interpreter.SubexpressionsLookup
)
