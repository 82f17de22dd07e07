/*
 * Builds a LessThanPredicate from a single argument that must evaluate to a Double, reading the
 * compared value through the interpreter's accessor.
 */
package app.query.interpret

import app.query.functions.LessThanPredicate

internal class DoubleLiteralFactory(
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

        // Only a Double passes this cast; an integral result such as 5 throws, and it has to be
        // 5.0.
        val number = interpreter.evaluate(lookups, arguments[0]) as Double

        return app.query.functions.LessThanPredicate(interpreter.accessor, number)
    }
}
