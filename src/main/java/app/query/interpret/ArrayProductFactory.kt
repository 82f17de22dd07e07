/*
 * Builds an array-product predicate from four arguments: an output path, an array path, a
 * one-argument property function and a one-argument predicate. Missing trailing arguments are
 * filled from the predicate defaults before the count is checked, and both function arguments go
 * through evaluateAsFunction so that null or wrong-arity values fail before the product is built.
 */
package app.query.interpret

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

internal class ArrayProductFactory(
    private val interpreter: Interpreter
) : Function3<
    Lookups,
    String,
    List<SQL.Expression<*, *>>,
    ArrayProduct<*, *, *>
    > {

    override fun invoke(
        lookups: Lookups,
        name: String,
        arguments: List<SQL.Expression<*, *>>
    ): ArrayProduct<*, *, *> {

        // Pads the list from DefaultArguments.predicate toward four entries, so the size check
        // below runs on the padded list rather than on the caller's arguments.
        val args = interpreter.addDefaults(arguments, 4, DefaultArguments.predicate)

        require(args.size == 4)

        val outputPath = Interpreter.resolveStrings(lookups, args[0])
        val arrayPath = Interpreter.resolveStrings(lookups, args[1])

        // The third argument must evaluate to a non-null one-argument function taking a Double;
        // null throws with this message.
        val property = evaluateAsFunction(
            interpreter,
            lookups,
            args[2],
            "null cannot be cast to non-null type kotlin.Function1<kotlin.Double, kotlin.Any>",
            1
        ) as Function1<Double, Any>
        // The fourth argument is the general predicate applied to each product value; it has the
        // same null and arity checks as the property function.
        val predicateFunction = evaluateAsFunction(
            interpreter,
            lookups,
            args[3],
            "null cannot be cast to non-null type kotlin.Function1<kotlin.Any?, kotlin.Boolean>{ com.welredor.queryengine.interpreter.InterpreterKt.GeneralPredicate }",
            1
        ) as Function1<Any?, Boolean>

        return interpreter.predicates.arrayProduct(
            outputPath = outputPath,
            arrayPath = arrayPath,
            property = property,
            predicate = predicateFunction
        )
    }
}
