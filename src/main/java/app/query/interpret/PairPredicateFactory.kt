package app.query.interpret


class PairPredicateFactory(private val context: Interpreter) : Function3<Lookups, String, List<Expression>, Any> {
    override fun invoke(lookups: Lookups, name: String, args: List<Expression>): Any {
        // Padding uses the always-true predicate and must yield exactly three arguments: a path, then two
        // predicates.
        val updatedArgs = context.addDefaults(
            args,
            3,
            DefaultArguments.predicate
        )
        require(updatedArgs.size == 3)
        val events = Interpreter.resolveStrings(lookups, updatedArgs[0])
        // Both casts are unchecked. A mismatch surfaces only when the predicates run.
        val p = context.evaluate(lookups, updatedArgs[1]) as (Any?) -> Boolean
        val p2 = context.evaluate(lookups, updatedArgs[2]) as (Any?) -> Boolean
        return context.predicates.arrayUnion(events, p, p2)
    }

}
