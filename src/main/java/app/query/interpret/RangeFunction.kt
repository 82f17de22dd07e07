/*
 * Evaluates exactly two arguments to Numbers and passes them, in order, to predicates.timeBetween;
 * a non-numeric value fails the cast.
 */
package app.query.interpret

class RangeFunction(val interpreter: Interpreter) :
    Function3<Lookups, String, List<Expression>, Any> {
    override operator fun invoke(
        config: Lookups,
        name: String,
        args: List<Expression>,
    ): Any {
        require(args.size == 2)
        return with(interpreter) {
            predicates.timeBetween(
                evaluate(config, args[0]) as Number,
                evaluate(config, args[1]) as Number,
            )
        }
    }
}
