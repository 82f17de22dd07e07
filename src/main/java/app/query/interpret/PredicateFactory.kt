/*
 * Negates a predicate: the single argument must evaluate to a non-null one-argument function,
 * which is checked by evaluateAsFunction and then wrapped by interpreter.predicates.not.
 */
package app.query.interpret


internal class PredicateFactory(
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

        require(arguments.size == 1)

        // A null result throws with the message below, and a function of another arity throws
        // ClassCastException before the cast on the last line.
        val predicate = evaluateAsFunction(
            interpreter,
            lookups,
            arguments[0],
            "null cannot be cast to non-null type kotlin.Function1<kotlin.Any?, kotlin.Boolean>{ com.welredor.queryengine.interpreter.InterpreterKt.GeneralPredicate }",
            1
        ) as Function1<Any?, Boolean>

        return interpreter.predicates.not(predicate)
    }
}
