package app.query.interpret

import app.query.functions.Query2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class AndQueryFunction(val interpreter: Interpreter) :
    Lambda<Any>(3), Function3<ConfigProvider, String, List<Expression>, Any> {
    override operator fun invoke(
        config: ConfigProvider,
        name: String,
        args: List<Expression>,
    ): Any {
        // Exactly two operands are required. Both are evaluated before combining and must yield
        // Query2, or the cast throws.
        require(args.size == 2)
        return with(interpreter) {
            queries.andQuery(
                evaluate(config, args[0]) as Query2,
                evaluate(config, args[1]) as Query2,
            )
        }
    }
}
