/*
 * Takes exactly two arguments, resolving the first to a property path and the second to a literal
 * identifier, and returns predicates.propertySubString_ applied to them.
 */
package app.query.interpret


class StringPropertyFunction(val interpreter: Interpreter) :
    Function3<Lookups, String, List<Expression>, Any> {
    override operator fun invoke(
        config: Lookups,
        name: String,
        args: List<Expression>,
    ): Any {
        require(args.size == 2)
        return with(interpreter) {
            val path = resolveStrings(config, args[0])
            val literal = args[1].toLiteralIdentifier(config)
            predicates.propertySubString_(path, literal)
        }
    }
}
