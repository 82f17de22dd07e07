/*
 * Maps a two-argument call onto predicates.propertyNotEqualLitRef, resolving the first expression
 * to a property path and converting the second to a literal identifier under the given config.
 */
package app.query.interpret


class PropertyNotEqualFunction2(val interpreter: Interpreter) :
    Function3<Lookups, String, List<Expression>, Any> {
    override operator fun invoke(
        config: Lookups,
        name: String,
        args: List<Expression>,
    ): Any {
        require(args.size == 2)
        return with(interpreter) {
            predicates.propertyNotEqualLitRef(
                resolveStrings(config, args[0]),
                args[1].toLiteralIdentifier(config),
            )
        }
    }
}
