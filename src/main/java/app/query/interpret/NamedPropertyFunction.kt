package app.query.interpret

import app.query.functions.NamedPropertyNode
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class NamedPropertyFunction(val interpreter: Interpreter) :
    Lambda<Any>(3), Function3<ConfigProvider, String, List<Expression>, Any> {
    override operator fun invoke(
        config: ConfigProvider,
        name: String,
        args: List<Expression>,
    ): Any {
        // Exactly two arguments are required: the path resolved to strings, then the literal
        // identifier naming the property.
        require(args.size == 2)
        return with(interpreter) {
            val path = resolveStrings(config, args[0])
            val literal = args[1].toLiteralIdentifier(config)
            NamedPropertyNode(
                predicates,
                literal,
                path,
            )
        }
    }
}
