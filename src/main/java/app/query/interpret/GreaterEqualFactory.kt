/*
 * Builds a property greater-or-equal predicate from exactly two arguments: a path resolved to
 * strings and a bound that evaluates to any Number.
 */
package app.query.interpret


internal class GreaterEqualFactory(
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

        // Casting to Number accepts both 3 and 3.0; a string or other non-numeric value throws
        // here.
        val number = rhs as Number

        return interpreter.predicates.propertyGreaterEqual(path, number)
    }
}
