/*
 * Pairs a resolved property path with the second argument taken as an unevaluated Literal and
 * returns predicates.propertyContains_; exactly two arguments are required.
 */
package app.query.interpret


class PropertyContainsFunction(val interpreter: Interpreter) :
    Function3<Lookups, String, List<Expression>, Any> {
    override operator fun invoke(
        config: Lookups,
        name: String,
        args: List<Expression>,
    ): Any {
        require(args.size == 2)
        return with(interpreter) {
            predicates.propertyContains_(resolveStrings(config, args[0]), args[1] as Literal)
        }
    }
}
