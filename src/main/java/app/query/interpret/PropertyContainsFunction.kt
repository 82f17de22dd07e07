package app.query.interpret

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class PropertyContainsFunction(val interpreter: Interpreter) :
    Lambda<Any>(3), Function3<ConfigProvider, String, List<Expression>, Any> {
    override operator fun invoke(
        config: ConfigProvider,
        name: String,
        args: List<Expression>,
    ): Any {
        require(args.size == 2)
        return with(interpreter) {
            // The second argument is cast as a Literal without being evaluated, so a computed
            // expression throws ClassCastException.
            predicates.propertyContains(resolveStrings(config, args[0]), args[1] as Literal)
        }
    }
}
