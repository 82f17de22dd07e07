/*
 * Builds an EventTimeAtMostPredicate from one argument that evaluates to a Number, reading event
 * times through the interpreter's accessor.
 */
package app.query.interpret

import app.query.functions.EventTimeAtMostPredicate

internal class NumberFunctionFactory(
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

        // Any Number subtype passes; a null or non-numeric result fails the cast before the
        // predicate is constructed.
        val value = interpreter.evaluate(lookups, arguments[0]) as Number

        return app.query.functions.EventTimeAtMostPredicate(interpreter.accessor, value)
    }
}
