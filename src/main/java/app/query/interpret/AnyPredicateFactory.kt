/*
 * Builds an "any" predicate by handing the call's arguments and the predicate set's anyPredicate
 * builder to the interpreter's higherOrderPredicate helper.
 */
package app.query.interpret


internal class AnyPredicateFactory(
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

        // The name argument is not used; what the predicate does is decided entirely by the helper
        // and anyPredicate.
        return interpreter.higherOrderPredicate(lookups, arguments, interpreter.predicates::anyPredicate)
    }
}
