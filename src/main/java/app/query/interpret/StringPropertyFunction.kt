package app.query.interpret

import app.query.functions.PropertyContainsPredicate
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class StringPropertyFunction(val interpreter: Interpreter) :
    Lambda<Any>(3), Function3<ConfigProvider, String, List<Expression>, Any> {
    override operator fun invoke(
        config: ConfigProvider,
        name: String,
        args: List<Expression>,
    ): Any {
        // This builds a contains predicate. It takes exactly two arguments: the path resolved to
        // strings, then the literal identifier.
        require(args.size == 2)
        return with(interpreter) {
            val path = resolveStrings(config, args[0])
            val literal = args[1].toLiteralIdentifier(config)
            PropertyContainsPredicate(predicates, literal, path)
        }
    }
}
