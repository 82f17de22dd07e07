/*
 * Builds the conjunction of exactly two sub-queries: each argument expression is evaluated through
 * the interpreter, cast to Query2 and handed in order to queries.andQuery.
 */
package app.query.interpret

import app.query.functions.Query2

class AndQueryFunction(val interpreter: Interpreter) :
    Function3<Lookups, String, List<Expression>, Any> {
    override operator fun invoke(
        config: Lookups,
        name: String,
        args: List<Expression>,
    ): Any {
        require(args.size == 2)
        return with(interpreter) {
            queries.andQuery(
                evaluate(config, args[0]) as Query2,
                evaluate(config, args[1]) as Query2,
            )
        }
    }
}
