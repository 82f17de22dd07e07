/*
 * Builds a FilteredCountSelector from three arguments: an events path resolved to strings, an
 * evaluated Int function and an evaluated predicate.
 */
package app.query.interpret

import app.query.functions.FilteredCountSelector
import com.welredor.queryengine.queries.Predicate

class FilterOpFactory<P>(private val context: Interpreter) : Function3<Lookups, String, List<Expression>, Any> {
    override fun invoke(lookups: Lookups, name: String, args: List<Expression>): Any {
        // addDefaults is asked for three arguments using DefaultArguments.defaultB, and require
        // then rejects any list that does not end up with exactly three.
        val updatedArgs = context.addDefaults(
            args,
            3,
            DefaultArguments.defaultB
        )
        require(updatedArgs.size == 3)
        val events = Interpreter.resolveStrings(lookups, updatedArgs[0])
        val f = context.evaluate(lookups, updatedArgs[1]) as Function1<Int, Any>
        val p = context.evaluate(lookups, updatedArgs[2]) as Predicate<P>
        return FilteredCountSelector(context.predicates, events, p, f)
    }

}
