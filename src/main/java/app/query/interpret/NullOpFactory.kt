/*
 * Accepts no arguments and returns the shared IDENTITY function; any argument makes require throw
 * IllegalArgumentException.
 */
package app.query.interpret

import app.query.functions.IdentityFunction

class NullOpFactory(private val context: Interpreter) : Function3<Lookups, String, List<Expression>, Any> {
    override fun invoke(lookups: Lookups, name: String, args: List<Expression>): Any {
        require(args.isEmpty())
        return IdentityFunction.IDENTITY
    }
}
