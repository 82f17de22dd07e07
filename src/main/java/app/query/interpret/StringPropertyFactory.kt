/*
 * Builds a HashEqualsPredicate from exactly two arguments: a path resolved to strings and a
 * comparison string evaluated from the second argument.
 */
package app.query.interpret

import app.query.functions.HashEqualsPredicate

internal class StringPropertyFactory(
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
        // Only a String result passes this cast; a number or list fails before the predicate is
        // built.
        val string = interpreter.evaluate(lookups, arguments[1]) as String

        // As in StringListFactory, the value goes before the path here, unlike the order of the
        // call's arguments.
        return app.query.functions.HashEqualsPredicate(interpreter.accessor, string, path)
    }
}
