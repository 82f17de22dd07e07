/*
 * Builds a GreaterThanPredicate over the interpreter's accessor from exactly one argument; a
 * non-Double evaluation throws ClassCastException.
 */
package app.query.interpret

import app.query.functions.GreaterThanPredicate

class DoubleOpFactory(private val context: Interpreter) : Function3<Lookups, String, List<Expression>, Any> {
    override fun invoke(lookups: Lookups, name: String, args: List<Expression>): Any {
        require(args.size == 1)
        return GreaterThanPredicate(context.accessor, context.evaluate(lookups, args[0]) as Double)
    }
}
