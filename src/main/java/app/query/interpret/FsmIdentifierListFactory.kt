/*
 * Takes the same two arguments as the single-search factory, a resolved path and an identifier
 * converted by toFSMIdentifier, but builds its predicate through propertyAhoCorasickSearch_.
 */
package app.query.interpret


internal class FsmIdentifierListFactory(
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
        val identifier = interpreter.toFSMIdentifier(lookups, arguments[1])

        // This call is the only line that differs from FsmIdentifierFactory, so any change to
        // argument handling has to be made in both.
        return interpreter.predicates.propertyAhoCorasickSearch_(path, identifier)
    }
}
