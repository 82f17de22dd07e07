package app.query.interpret

import app.query.functions.NumberOperation

class NumberOpFactory<P>(private val context: Interpreter<P>) : Function3<Lookups, String, List<Expression>, Any> {
    override fun invoke(lookups: Lookups, name: String, args: List<Expression>): Any {
        require(args.size == 1)
        // Any Number subtype passes here, unlike the Double-only cast in DoubleOpFactory.
        return NumberOperation(context.predicates, context.evaluate(lookups, args[0]) as Number)
    }
}
