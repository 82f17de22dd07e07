/*
 * Builds a sumWhere query from four arguments: an event identifier, a predicate, an events path
 * resolved to strings and a Number function.
 */
package app.query.interpret


class SumWhereFactory(private val context: Interpreter) : Function3<Lookups, String, List<Expression>, Any> {
    override fun invoke(lookups: Lookups, name: String, args: List<Expression>): Any {
        // addDefaults is asked for four arguments using DefaultArguments.defaultA before require
        // checks the count.
        val updatedArgs = context.addDefaults(
            args,
            4,
            DefaultArguments.defaultA
        )
        require(updatedArgs.size == 4)
        val p = context.toEventIdentifier(lookups, updatedArgs[0])
        val f = context.evaluate(lookups, updatedArgs[1]) as (Any?) -> Boolean
        val events = Interpreter.resolveStrings(lookups, updatedArgs[2])
        val n = context.evaluate(lookups, updatedArgs[3]) as Function1<Number, Any>
        return context.queries.sumWhere(p, f, events, n)
    }
}
