/*
 * Builds a HashNotEqualsPredicate from exactly two arguments: a resolved path and a string
 * evaluated from the second argument, with values read through the interpreter's accessor.
 */
package app.query.interpret

import app.query.functions.HashNotEqualsPredicate

internal class StringListFactory(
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
        // A non-string result, such as a number, fails this cast.
        val value = interpreter.evaluate(lookups, arguments[1]) as String

        // The constructor takes the value before the path, the reverse of the argument order.
        return app.query.functions.HashNotEqualsPredicate(interpreter.accessor, value, path)
    }
}
