/*
 * Evaluates its single required argument as a Number and returns predicates.timeGreater built from
 * that value.
 */
package app.query.interpret

class NumberOpFactory(private val context: Interpreter) : Function3<Lookups, String, List<Expression>, Any> {
    override fun invoke(lookups: Lookups, name: String, args: List<Expression>): Any {
        require(args.size == 1)
        return context.predicates.timeGreater(context.evaluate(lookups, args[0]) as Number)
    }
}
