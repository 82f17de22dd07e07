/*
 * Builds a PropertyNotEqualsPredicate from exactly two arguments: a property path resolved to a
 * string and a literal identifier converted under the current config.
 */
package app.query.interpret

import app.query.functions.PropertyNotEqualsPredicate
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class PropertyRefFunction(val interpreter: Interpreter) :
    Lambda<Any>(3), Function3<ConfigProvider, String, List<Expression>, Any> {
    override operator fun invoke(
        config: ConfigProvider,
        name: String,
        args: List<Expression>,
    ): Any {
        require(args.size == 2)
        return with(interpreter) {
            val path = resolveStrings(config, args[0])
            val literal = args[1].toLiteralIdentifier(config)
            // The literal comes before the path in the constructor, opposite to the argument
            // order.
            PropertyNotEqualsPredicate(predicates, literal, path)
        }
    }
}
