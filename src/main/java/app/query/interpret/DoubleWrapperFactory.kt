/*
 * Builds a LessOrEqualPredicate from one argument that evaluates to a Double, using the
 * interpreter's accessor to read each value it compares.
 */
package app.query.interpret

import app.query.functions.LessOrEqualPredicate

internal class DoubleWrapperFactory(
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

        val lhs = interpreter.evaluate(lookups, arguments[0])

        // Unlike the Number casts in other factories, this one rejects Int and Long results, so a
        // bound of 5 must be written as 5.0.
        val number = lhs as Double

        return app.query.functions.LessOrEqualPredicate(interpreter.accessor, number)
    }
}
