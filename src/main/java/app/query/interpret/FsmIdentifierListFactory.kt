package app.query.interpret

import app.query.functions.FsmIdentifierListExpression
import kotlin.jvm.functions.Function3

/**
 * Produces a list expression, not a predicate, from a path and an FSM identifier.
 */
internal class FsmIdentifierListFactory(
    private val interpreter: Interpreter
) : Function3<
    Lookups,
    String,
    List<SQL.Expression<*, *>>,
    ListExpression<*>
    > {

    override fun invoke(
        lookups: Lookups,
        name: String,
        arguments: List<SQL.Expression<*, *>>
    ): ListExpression<*> {

        // Exactly two arguments are required.
        require(arguments.size == 2)

        val path = Interpreter.resolveStrings(lookups, arguments[0])
        val identifier = interpreter.toFSMIdentifier(lookups, arguments[1])

        // The identifier is passed before the path, the reverse of the argument order.
        return app.query.functions.FsmIdentifierListExpression(identifier, path)
    }
}
