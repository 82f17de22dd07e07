/*
 * Wraps the single argument's evaluated value, which must be a Number, in a NumberNode tied to the
 * interpreter's predicates factory.
 */
package app.query.interpret

import app.query.functions.NumberNode
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class NumberNodeFunction(val interpreter: Interpreter) :
    Lambda<Any>(3), Function3<ConfigProvider, String, List<Expression>, Any> {
    override operator fun invoke(
        config: ConfigProvider,
        name: String,
        args: List<Expression>,
    ): Any {
        // One argument only; zero or two arguments fail here.
        require(args.size == 1)
        return with(interpreter) {
            NumberNode(predicates, evaluate(config, args[0]) as Number)
        }
    }
}
