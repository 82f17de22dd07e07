/*
 * Builds a strict greater-than predicate on a property from exactly two arguments: a resolved path
 * and a numeric bound evaluated from the second argument.
 */
package app.query.interpret


internal class GreaterThanFactory(
    private val interpreter: Interpreter
) : Function3<
    Lookups,
    String,
    List<Expression>,
    Any
    > {

    override fun invoke(
        lookups: Lookups,
        name: String,
        arguments: List<Expression>
    ): Any {

        require(arguments.size == 2)

        val path = Interpreter.resolveStrings(lookups, arguments[0])
        val rhs = interpreter.evaluate(lookups, arguments[1])

        // Any Number subtype passes, so Int, Long and Double bounds all work; a non-numeric result
        // fails the cast before the predicate is built.
        val number = rhs as Number

        return interpreter.predicates.propertyGreater(
            property = path,
            number = number
        )
    }
}
