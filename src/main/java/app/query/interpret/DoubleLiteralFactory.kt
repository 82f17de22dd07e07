package app.query.interpret

import app.query.functions.LessThanPredicate
import kotlin.jvm.functions.Function3

internal class DoubleLiteralFactory(
    private val interpreter: Interpreter
) : Function3<
    Lookups,
    String,
    List<SQL.Expression<*, *>>,
    NumberExpression
    > {

    override fun invoke(
        lookups: Lookups,
        name: String,
        arguments: List<SQL.Expression<*, *>>
    ): NumberExpression {

        // Exactly one argument is required; any other count throws IllegalArgumentException.
        require(arguments.size == 1)

        // Only a Double result passes this cast, so an Int or Long value throws here.
        val number = interpreter.evaluate(lookups, arguments[0]) as Double

        return app.query.functions.LessThanPredicate(number)
    }
}
