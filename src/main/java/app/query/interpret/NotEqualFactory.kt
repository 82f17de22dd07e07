package app.query.interpret

import kotlin.jvm.functions.Function3

/**
 * Builds a not-equal predicate from a property path and a literal. Exactly two arguments are
 * required.
 */
internal class NotEqualFactory(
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

        require(arguments.size == 2)

        val path = Interpreter.resolveStrings(lookups, arguments[0])
        // The second argument is not evaluated. It must already be a Literal, or the cast throws.
        val literal = arguments[1] as Literal

        return interpreter.predicates.propertyNotEqual(path, literal)
    }
}
