/*
 * Builds a property inequality predicate from exactly two arguments: a path resolved to strings
 * and a right-hand side that must be a Literal node.
 */
package app.query.interpret


internal class NotEqualFactory(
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

        require(arguments.size == 2)

        val path = Interpreter.resolveStrings(lookups, arguments[0])
        // The second argument is not evaluated, so a computed expression fails this cast even if
        // it would yield a constant.
        val literal = arguments[1] as Literal

        return interpreter.predicates.propertyNotEqual(path, literal)
    }
}
