/*
 * Builds a NumberComparison from exactly two arguments: the first resolved to strings through the
 * lookups, the second evaluated and cast to Number.
 */
package app.query.interpret

import app.query.functions.NumberComparison

class NumericOpFactory(private val context: Interpreter) : Function3<Lookups, String, List<Expression>, Any> {
    override fun invoke(lookups: Lookups, name: String, args: List<Expression>): Any {
        require(args.size == 2)
        return NumberComparison(
            context.predicates,
            Interpreter.resolveStrings(lookups, args[0]),
            context.evaluate(lookups, args[1]) as Number
        )
    }

}
