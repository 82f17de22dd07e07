/*
 * Operator 0 evaluates two or more arguments as Query2 values and joins them with
 * queries.orQueries; any other operator takes a resolved path and a literal and returns a
 * PropertyValueComparison.
 */
package app.query.interpret

import app.query.functions.PropertyValueComparison
import app.query.functions.Query2

class OrQueriesFunction(val interpreter: Interpreter, val operator: Int) :
    Function3<Lookups, String, List<Expression>, Any> {

    override operator fun invoke(
        config: Lookups,
        name: String,
        args: List<Expression>,
    ): Any {
        // 0 combines all queries with OR; any other value builds a value comparison
        return when (operator) {
            0 -> {
                require(args.size >= 2)
                with(interpreter) {
                    queries.orQueries(args.map { evaluate(config, it) as Query2 })
                }
            }
            else -> {
                require(args.size == 2)
                with(interpreter) {
                    // The second argument is cast as a Literal expression rather than evaluated,
                    // so a computed expression in that slot fails the cast.
                    PropertyValueComparison(
                        resolveStrings(config, args[0]),
                        args[1] as Literal,
                        predicates,
                    )
                }
            }
        }
    }
}
