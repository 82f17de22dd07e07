/*
 * Builds an EventTimeLessThanPredicate from one argument that evaluates to a Number, passing the
 * interpreter's accessor so the predicate can read event times.
 */
package app.query.interpret

import app.query.functions.EventTimeLessThanPredicate

internal class NumberWrapperFactory(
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

        // A value of 0 still passes the cast; only non-numeric or null results throw here.
        val number = interpreter.evaluate(lookups, arguments[0]) as Number

        return app.query.functions.EventTimeLessThanPredicate(interpreter.accessor, number)
    }
}
