package app.query.interpret

import kotlin.jvm.functions.Function3

internal class AnyPredicateFactory(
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

        // Argument handling is left to higherOrderPredicate, with anyPredicate passed as a
        // function reference.
        return interpreter.higherOrderPredicate(lookups, arguments, interpreter.predicates::anyPredicate)
    }
}
