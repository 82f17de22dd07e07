/*
 * Builds a propertyLess predicate from exactly two arguments, the first resolved to a property
 * path string and the second evaluated and cast to Number as the bound.
 */
package app.query.interpret


class PropertyLessFunction(val interpreter: Interpreter) :
    Function3<Lookups, String, List<Expression>, Any> {
    override operator fun invoke(
        config: Lookups,
        name: String,
        args: List<Expression>,
    ): Any {
        require(args.size == 2)
        return with(interpreter) {
            predicates.propertyLess(
                resolveStrings(config, args[0]),
                evaluate(config, args[1]) as Number,
            )
        }
    }
}
