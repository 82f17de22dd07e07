package app.query.interpret

import app.query.functions.PairPredicate
import com.welredor.queryengine.queries.Predicate

class PairPredicateFactory<P>(private val context: Interpreter<P>) : Function3<Lookups, String, List<Expression>, Any> {
    override fun invoke(lookups: Lookups, name: String, args: List<Expression>): Any {
        // Padding uses defaultB and must yield exactly three arguments: event names, then two
        // predicates.
        val updatedArgs = context.addDefaults(
            args,
            3,
            DefaultArguments.defaultB
        )
        require(updatedArgs.size == 3)
        val events = Interpreter.resolveStrings(lookups, updatedArgs[0])
        // Both casts are unchecked against P. A mismatch surfaces only when the predicates run.
        val p = context.evaluate(lookups, updatedArgs[1]) as Predicate<P>
        val p2 = context.evaluate(lookups, updatedArgs[2]) as Predicate<P>
        return PairPredicate(context.predicates, events, p, p2)
    }

}
