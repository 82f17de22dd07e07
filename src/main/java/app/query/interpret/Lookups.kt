package app.query.interpret

/**
 * Bundles the lookup tables every factory receives alongside its arguments.
 */
data class Lookups(
    val literalsLookup: List<Any?>,
    val eventsLookup: List<Set<String>>,
    val propertiesLookup: List<List<String>>,
    val ahoCorasickLookup: List<(String) -> Boolean>,
    val subexpressionsLookup: Interpreter.SubexpressionsLookup
)
