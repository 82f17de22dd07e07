/*
 * Builds an Aho-Corasick search predicate on the property at a path resolved from the first
 * argument, using an identifier converted from the second argument by toFSMIdentifier.
 */
package app.query.interpret


internal class FsmIdentifierFactory(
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
        // The conversion runs on every call, so the identifier is rebuilt each time this factory
        // is invoked.
        val identifier = interpreter.toFSMIdentifier(lookups, arguments[1])

        return interpreter.predicates.propertyAhoCorasickSearch(path, identifier)
    }
}
