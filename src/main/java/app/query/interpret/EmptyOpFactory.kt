/*
 * Accepts only an empty argument list and returns the shared ALWAYS_TRUE predicate; require throws
 * IllegalArgumentException otherwise.
 */
package app.query.interpret

import app.query.functions.AlwaysTruePredicate

class EmptyOpFactory(private val context: Interpreter) : Function3<Lookups, String, List<Expression>, Any> {
    override fun invoke(lookups: Lookups, name: String, args: List<Expression>): Any {
        require(args.isEmpty())
        return AlwaysTruePredicate.ALWAYS_TRUE
    }
}
