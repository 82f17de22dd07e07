package app.query.interpret

import app.query.functions.EventTimeAtMostPredicate
import kotlin.jvm.functions.Function3

internal class NumberFunctionFactory(
    private val interpreter: Interpreter
) : Function3<
    Lookups,
    String,
    List<SQL.Expression<*, *>>,
    PredicateExpression
    > {

    override fun invoke(
        lookups: Lookups,
        name: String,
        arguments: List<SQL.Expression<*, *>>
    ): PredicateExpression {

        // Exactly one argument is required.
        require(arguments.size == 1)

        // Any Number subtype passes; a null or non-numeric result makes this cast throw.
        val value = interpreter.evaluate(lookups, arguments[0]) as Number

        return app.query.functions.EventTimeAtMostPredicate(value)
    }
}
