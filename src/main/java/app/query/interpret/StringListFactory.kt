package app.query.interpret

import app.query.functions.HashNotEqualsPredicate
import kotlin.jvm.functions.Function3

internal class StringListFactory(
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

        // Exactly two arguments: a path and a value that must evaluate to a String.
        require(arguments.size == 2)

        val path = Interpreter.resolveStrings(lookups, arguments[0])
        val value = interpreter.evaluate(lookups, arguments[1]) as String

        // The value is passed first and the path second, the reverse of the argument order.
        return app.query.functions.HashNotEqualsPredicate(value, path)
    }
}
