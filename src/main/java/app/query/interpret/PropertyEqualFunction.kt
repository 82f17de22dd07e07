/*
 * Maps a two-argument call onto predicates.propertyEqualLitRef: the first expression resolves to a
 * property path string and the second becomes a literal identifier under the same config.
 */
package app.query.interpret

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class PropertyEqualFunction(val interpreter: Interpreter) :
    Lambda<Any>(3), Function3<ConfigProvider, String, List<Expression>, Any> {
    override operator fun invoke(
        config: ConfigProvider,
        name: String,
        args: List<Expression>,
    ): Any {
        require(args.size == 2)
        return with(interpreter) {
            predicates.propertyEqualLitRef(
                resolveStrings(config, args[0]),
                args[1].toLiteralIdentifier(config),
            )
        }
    }
}
