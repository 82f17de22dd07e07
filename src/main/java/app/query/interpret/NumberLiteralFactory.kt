package app.query.interpret

import app.query.functions.NumberLiteralExpression
import kotlin.jvm.functions.Function3

internal class NumberLiteralFactory(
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

        require(arguments.size == 1)

        // Any Number subtype passes, so Int, Long and Double all work. A null or non-numeric
        // result makes the cast throw.
        val number = interpreter.evaluate(lookups, arguments[0]) as Number

        return app.query.functions.NumberLiteralExpression(number)
    }
}
