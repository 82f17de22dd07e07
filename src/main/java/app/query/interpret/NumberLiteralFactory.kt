/*
 * Builds an event-time greater-or-equal predicate from a single argument that evaluates to a
 * Number, delegating to interpreter.predicates.timeGreaterEqual.
 */
package app.query.interpret


internal class NumberLiteralFactory(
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

        require(arguments.size == 1)

        // Integral and decimal results both pass this cast.
        val number = interpreter.evaluate(lookups, arguments[0]) as Number

        return interpreter.predicates.timeGreaterEqual(number)
    }
}
