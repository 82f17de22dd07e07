package app.query.interpret

import app.query.functions.ConditionOrReactionFunction
import kotlin.jvm.functions.Function3

internal class JsonPrimitiveFactory(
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

        // There is no count check. An empty list throws IndexOutOfBoundsException, extra arguments
        // are ignored, and the first must be an unevaluated Literal.
        val literal = arguments[0] as Literal

        return app.query.functions.ConditionOrReactionFunction(literal)
    }
}
