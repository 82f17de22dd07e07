/*
 * Builds a count query from three arguments: a set of event identifiers, a property predicate, and
 * a condition applied to the count as a Long. Missing trailing arguments come from
 * DefaultArguments.countFunction before the arity check, and the result comes from
 * interpreter.queries rather than from the predicate set that the other factories use.
 */
package app.query.interpret


internal class CountWhereFactory(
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

        val args = interpreter.addDefaults(arguments, 3, DefaultArguments.countFunction)

        require(args.size == 3)

        // The first argument becomes a set of identifier strings, so repeated identifiers count
        // once.
        val eventIdentifier: Set<String> = interpreter.toEventIdentifier(lookups, args[0])
        val propertyPredicate = evaluateAsFunction(
            interpreter,
            lookups,
            args[1],
            "null cannot be cast to non-null type kotlin.Function1<com.welredor.queryengine.PropertyObject<P of com.welredor.queryengine.interpreter.Interpreter>?, kotlin.Boolean>{ com.welredor.queryengine.queries.PredicatesKt.PropertyObjectPredicate<P of com.welredor.queryengine.interpreter.Interpreter> }",
            1
        ) as (Any?) -> Boolean
        // The condition receives the count as a Long; a null evaluation throws with the given
        // message.
        val condition = evaluateAsFunction(
            interpreter,
            lookups,
            args[2],
            "null cannot be cast to non-null type kotlin.Function1<kotlin.Long, kotlin.Any>",
            1
        ) as Function1<Long, Any>

        return interpreter.queries.countWhere(eventIdentifier, propertyPredicate, condition)
    }
}
