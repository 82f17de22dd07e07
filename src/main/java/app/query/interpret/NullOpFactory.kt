package app.query.interpret

import app.query.functions.IdentityFunction

class NullOpFactory<P>(private val context: Interpreter<P>) : Function3<Lookups, String, List<Expression>, Any> {
    override fun invoke(lookups: Lookups, name: String, args: List<Expression>): Any {
        require(args.isEmpty())
        return IdentityFunction.IDENTITY
    }
}
