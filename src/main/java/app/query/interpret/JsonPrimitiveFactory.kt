/*
 * Builds an equality predicate from the first argument, which must already be a Literal node and
 * is used without evaluation.
 */
package app.query.interpret


internal class JsonPrimitiveFactory(
    private val interpreter: Interpreter
) : Function3<
    Lookups,
    String,
    List<Expression>,
    Any
    > {

    override fun invoke(
        lookups: Lookups,
        name: String,
        arguments: List<Expression>
    ): Any {

        // An empty list throws, and any arguments after the first are ignored.
        val literal = arguments[0] as Literal

        return interpreter.predicates.isEqual(literal)
    }
}
