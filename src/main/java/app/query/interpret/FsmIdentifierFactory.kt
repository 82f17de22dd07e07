package app.query.interpret

import app.query.functions.AhoCorasickPredicate
import kotlin.jvm.functions.Function3

internal class FsmIdentifierFactory(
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

        // Two arguments: the path to search and an expression converted to an FSM identifier.
        require(arguments.size == 2)

        val path = Interpreter.resolveStrings(lookups, arguments[0])
        val identifier = interpreter.toFSMIdentifier(lookups, arguments[1])

        // The identifier is passed first and the path second, the reverse of the argument order.
        return app.query.functions.AhoCorasickPredicate(identifier, path)
    }
}
