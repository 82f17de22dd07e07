/*
 * Builds an EventTimeAtLeastPredicate from exactly two arguments: a string path and a numeric
 * threshold, with values read through the interpreter's accessor.
 */
package app.query.interpret

import app.query.functions.EventTimeAtLeastPredicate

internal class ListNumberFactory(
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
        val value = interpreter.evaluate(lookups, arguments[1])

        // Any Number is accepted, so 10 and 10.0 both work as the threshold; the predicate
        // receives the value as a boxed Number.
        val number = value as Number

        return app.query.functions.EventTimeAtLeastPredicate(interpreter.accessor, list, number)
    }
}
