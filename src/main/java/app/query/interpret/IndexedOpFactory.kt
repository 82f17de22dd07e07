package app.query.interpret

import app.query.functions.DispatchLambda

class IndexedOpFactory(private val context: Interpreter) : Function3<Lookups, String, List<Expression>, Any> {
    override fun invoke(lookups: Lookups, name: String, args: List<Expression>): Any {
        // The second argument is cast as a raw Literal without evaluation. Any other expression
        // throws ClassCastException.
        require(args.size == 2)
        return DispatchLambda(
            context.accessor,
            0,
            Interpreter.resolveStrings(lookups, args[0]),
            args[1] as Literal
        )
    }
}
