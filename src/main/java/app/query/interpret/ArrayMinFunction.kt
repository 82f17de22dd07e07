/*
 * Turns a call with three or four arguments into an arrayMin predicate: the first two expressions
 * resolve to strings naming a query and a field, the third becomes a Double-to-value mapping and
 * the fourth a GeneralPredicate.
 */
package app.query.interpret

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class ArrayMinFunction(val interpreter: Interpreter) :
    Lambda<Any>(3), Function3<ConfigProvider, String, List<Expression>, Any> {
    override operator fun invoke(
        config: ConfigProvider,
        name: String,
        args: List<Expression>,
    ): Any {
        // A missing fourth argument falls back to the default predicate
        val fullArgs = interpreter.addDefaults(args, 4, DefaultArgument.predicate)
        // This check runs after padding, so three arguments pass here and the padded count must
        // come out at exactly four.
        require(fullArgs.size == 4)

        val query = resolveStrings(config, fullArgs[0])
        val field = resolveStrings(config, fullArgs[1])
        val mapping: (Double) -> Any =
            interpreter.evaluateAsFunction(
                config,
                fullArgs[2],
                "null cannot be cast to non-null type kotlin.Function1<kotlin.Double, kotlin.Any>",
            )
        val zeroValue: GeneralPredicate =
            interpreter.evaluateAsFunction(
                config,
                fullArgs[3],
                "null cannot be cast to non-null type " +
                    "kotlin.Function1<kotlin.Any?, kotlin.Boolean>{ com.welredor.queryengine.interpreter.InterpreterKt.GeneralPredicate }",
            )

        // The interpreter's predicates factory receives all four resolved values in argument
        // order.
        return interpreter.predicates.arrayMin(query, field, mapping, zeroValue)
    }
}
