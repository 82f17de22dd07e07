/*
 * Builds an EventTimeLessThanOrUnsetPredicate from exactly two arguments: a resolved string path
 * and a numeric bound, with the interpreter's accessor passed through for reading event values.
 */
package app.query.interpret

import app.query.functions.EventTimeLessThanOrUnsetPredicate

internal class ListNumberFunctionFactory(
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

        val list = Interpreter.resolveStrings(lookups, arguments[0])

        // The name suggests a predicate, but the second argument is used only as a number.
        val predicateExpression = interpreter.evaluate(lookups, arguments[1])

        // A non-numeric result throws ClassCastException before the predicate is created.
        val number = predicateExpression as Number

        return app.query.functions.EventTimeLessThanOrUnsetPredicate(interpreter.accessor, list, number)
    }
}
