package app.query.interpret

import kotlin.jvm.functions.Function3

internal class GreaterThanFactory(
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

        // Exactly two arguments: a property path and a right-hand value.
        require(arguments.size == 2)

        val path = Interpreter.resolveStrings(lookups, arguments[0])
        val rhs = interpreter.evaluate(lookups, arguments[1])

        // Any Number subtype is accepted, so integer and floating values both reach
        // propertyGreater.
        val number = rhs as Number

        return interpreter.predicates.propertyGreater(
            path = path,
            rhs = number
        )
    }
}
