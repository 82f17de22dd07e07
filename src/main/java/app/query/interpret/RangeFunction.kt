package app.query.interpret

import app.query.functions.EventTimeRangePredicate
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class RangeFunction(val interpreter: Interpreter) :
    Lambda<Any>(3), Function3<ConfigProvider, String, List<Expression>, Any> {
    override operator fun invoke(
        config: ConfigProvider,
        name: String,
        args: List<Expression>,
    ): Any {
        require(args.size == 2)
        return with(interpreter) {
            // Both bounds must evaluate to Numbers, or the cast throws. They are passed on in
            // argument order.
            EventTimeRangePredicate(
                predicates,
                evaluate(config, args[0]) as Number,
                evaluate(config, args[1]) as Number,
            )
        }
    }
}
