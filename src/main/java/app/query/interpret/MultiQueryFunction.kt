/*
 * Serves two call shapes chosen by the operator fixed at construction: with 0 it evaluates two or
 * more argument expressions as Query2 values and joins them through queries.andQueries, otherwise
 * it takes exactly two arguments, a path and a literal identifier, and builds a propertySubString
 * predicate.
 */
package app.query.interpret

import app.query.functions.Query2

class MultiQueryFunction(
    val interpreter: Interpreter,
    val operator: Int,
) : Function3<Lookups, String, List<Expression>, Any> {

    override operator fun invoke(
        config: Lookups,
        name: String,
        args: List<Expression>,
    ): Any {
        // 0 combines all queries with AND; any other value builds a substring predicate
        return when (operator) {
            0 -> {
                require(args.size >= 2)
                with(interpreter) {
                    queries.andQueries(args.map { evaluate(config, it) as Query2 })
                }
            }
            else -> {
                require(args.size == 2)
                with(interpreter) {
                    predicates.propertySubString(
                        resolveStrings(config, args[0]),
                        args[1].toLiteralIdentifier(config),
                    )
                }
            }
        }
    }
}
